package prefs

/** The key of one value in a preference DataStore. */
typealias PrefKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
