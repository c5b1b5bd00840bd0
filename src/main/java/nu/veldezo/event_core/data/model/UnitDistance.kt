package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Unit in which distances are shown. */
enum class UnitDistance(private val unitResId: Int, val factorFromKm: Double) {
    KILOMETERS(R.string.settings_unit_distance_kilometers, 1.0),
    MILES(R.string.settings_unit_distance_miles, 0.621371);

    fun getUnitResId(): Int = unitResId

    /**
     * Turns a pace in seconds per kilometre into milliseconds per unit of distance: 1000 for
     * kilometres, about 1609.3 for miles.
     */
    val paceFactor: Double
        get() = 1000.0 / factorFromKm

    /** Converts a distance in kilometres to this unit. */
    fun fromKm(km: Double): Double = km * factorFromKm
}
