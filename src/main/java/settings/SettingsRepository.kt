package settings

/** The app settings repository, the same type as [app.gps.SettingsRepository]. */
typealias SettingsRepository = app.gps.SettingsRepository
