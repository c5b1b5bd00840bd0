package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Unit in which temperatures are shown. */
enum class UnitTemperature(private val unitResId: Int) {
    CELSIUS(R.string.settings_unit_celsius),
    FAHRENHEIT(R.string.settings_unit_fahrenheit);

    fun getUnitResId(): Int = unitResId

    /** Converts a temperature in degrees Celsius to this unit. */
    fun fromCelsius(celsius: Double): Double = if (this == CELSIUS) celsius else celsius * 9.0 / 5.0 + 32.0
}
