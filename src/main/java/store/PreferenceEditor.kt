package store

/** An editor of shared preferences (its changes are applied together). */
typealias PreferenceEditor = android.content.SharedPreferences.Editor
