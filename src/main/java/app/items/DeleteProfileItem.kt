package app.items

import nu.veldezo.event_core.data.model.SettingsButtonAction

/** The row that deletes the profile, at the end of the edit-profile list. */
data class DeleteProfileItem(
    val icon: Int?,
    val action: SettingsButtonAction,
    val color: Int?,
) : SettingsItem
