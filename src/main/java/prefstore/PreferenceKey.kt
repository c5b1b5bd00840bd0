package prefstore

/** The key of one value in a preference DataStore. */
typealias PreferenceKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
