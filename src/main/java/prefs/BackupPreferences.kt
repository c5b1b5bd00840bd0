package prefs

/** The app's stored settings, as the code that reads the backed-up preferences names them. */
typealias BackupPreferences = app.preferences.AppPreferences
