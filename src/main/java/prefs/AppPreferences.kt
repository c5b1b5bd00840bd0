package prefs

/** The app's stored settings (one object for every package that names it). */
typealias AppPreferences = app.preferences.AppPreferences
