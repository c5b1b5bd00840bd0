package app.settings

import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.UnitSpeed

/** The speed unit the user picked in the settings. */
object SpeedSettings {

    /** The unit speeds are shown in (km/h until the user picks another). */
    @JvmStatic
    fun currentUnitSpeed(): UnitSpeed = AppPreferences.speedUnit()
}
