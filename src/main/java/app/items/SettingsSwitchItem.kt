package app.items

import nu.veldezo.event_core.data.model.SettingsSwitchAction

/**
 * A switch row of the settings list named by [key] (such as "general" or "livetracking"), shown
 * [checked] or not; toggling it runs [action].
 */
data class SettingsSwitchItem(
    val key: String,
    val checked: Boolean,
    val action: SettingsSwitchAction,
) : SettingsItem
