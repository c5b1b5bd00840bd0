package settings

/** The settings screen state (one class for every package that names it). */
typealias SettingsScreenState = app.items.SettingsScreenState
