package app.items

/** What the settings screen shows: its rows in order. */
data class SettingsScreenState(val items: List<SettingsItem> = emptyList())
