package app.items

import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * A button row that runs [action] when tapped: shown with an [icon] (drawable resource) in the
 * settings list, or with the current value as [text] in the edit-profile list. [color] tints the
 * row when set.
 */
data class SettingsButtonItem(
    val icon: Int?,
    val action: SettingsButtonAction,
    val color: Int?,
    val text: String? = null,
) : SettingsItem {

    constructor(text: String, action: SettingsButtonAction) : this(null, action, null, text)
}
