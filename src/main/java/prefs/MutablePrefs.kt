package prefs

/** Preferences of a preference DataStore that can be changed (inside an edit). */
typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences
