package app.items

/** A section title of the settings list; [title] is a string resource. */
data class SettingsHeaderItem(val title: Int) : SettingsItem
