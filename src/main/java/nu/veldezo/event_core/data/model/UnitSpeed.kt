package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Unit in which speeds are shown. */
enum class UnitSpeed(private val unitResId: Int, val factorFromKmh: Double) {
    KILOMETERS_PER_HOUR(R.string.unit_speed_km, 1.0),
    MILES_PER_HOUR(R.string.unit_speed_miles, 0.621371);

    /** String resource of the unit's label. */
    fun getUnitResId(): Int = unitResId

    /** Converts a speed in km/h to this unit. */
    fun fromKmh(kmh: Double): Double = kmh * factorFromKmh
}
