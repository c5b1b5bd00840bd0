/*
 * Holds the fixed unit options a settings screen offers for speed, distance and temperature, each
 * with a key, a title resource and two choices with label resources.
 */
package app.ui.dispatch

import androidx.lifecycle.v0_2
import app.base.LoadingViewModel
import app.model.SettingItem
import app.model.SettingValue
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature

class UnitSettingsViewModel : LoadingViewModel() {
    /**
     * Built once with each view model; the items come in the order speed, distance, temperature,
     * and each list puts the metric choice first and the imperial one second.
     */
    val unitSettings = v0_2(
        listOf(
            SettingItem("unit_speed", R.string.settings_units_speed, listOf(
                SettingValue(UnitSpeed.KILOMETERS_PER_HOUR, R.string.unit_speed_km),
                SettingValue(UnitSpeed.MILES_PER_HOUR, R.string.unit_speed_miles)
            )),
            SettingItem("unit_distance", R.string.settings_unit_distance, listOf(
                SettingValue(UnitDistance.KILOMETERS, R.string.settings_unit_distance_kilometers),
                SettingValue(UnitDistance.MILES, R.string.settings_unit_distance_miles)
            )),
            SettingItem("unit_temperature", R.string.settings_unit_temperature, listOf(
                SettingValue(UnitTemperature.CELSIUS, R.string.settings_unit_celsius),
                SettingValue(UnitTemperature.FAHRENHEIT, R.string.settings_unit_fahrenheit)
            ))
        )
    )
}
