package settings

/** The app's stored settings (the selected event, units, shown intros), the same as [app.preferences.AppPreferences]. */
typealias AppSettings = app.preferences.AppPreferences
