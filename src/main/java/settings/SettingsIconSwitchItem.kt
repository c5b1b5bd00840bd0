package settings

/** The settings list's row type (one class for every package that names it). */
typealias SettingsIconSwitchItem = app.items.SettingsIconSwitchItem
