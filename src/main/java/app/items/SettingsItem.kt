package app.items

/** A row of the settings and edit-profile lists. */
sealed interface SettingsItem
