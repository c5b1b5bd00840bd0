package preferences

import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature

/** The units chosen in the settings. */
object UnitPreferences {
    const val KEY_UNIT_TEMPERATURE = "unit_temperature"

    @JvmStatic
    fun speedUnit(): UnitSpeed = AppPreferences.speedUnit()

    @JvmStatic
    fun distanceUnit(): UnitDistance = AppPreferences.distanceUnit()

    /** The unit of the other quantities (temperatures), Celsius until one is chosen. */
    @JvmStatic
    fun otherUnit(): UnitTemperature {
        val stored = AppPreferences.preferences.getString(KEY_UNIT_TEMPERATURE, null)
        return UnitTemperature.entries.firstOrNull { it.name == stored } ?: UnitTemperature.CELSIUS
    }
}
