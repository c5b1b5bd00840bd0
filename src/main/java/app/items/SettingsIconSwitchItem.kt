package app.items

import nu.veldezo.event_core.data.model.SettingsSwitchAction

/**
 * A switch row of the settings list with an [icon] (drawable resource), shown [checked] or not;
 * toggling it runs [action].
 */
data class SettingsIconSwitchItem(
    val icon: Int,
    val checked: Boolean,
    val action: SettingsSwitchAction,
) : SettingsItem
