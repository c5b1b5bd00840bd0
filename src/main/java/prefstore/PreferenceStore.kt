package prefstore

/** The values of a preference DataStore. */
typealias PreferenceStore = androidx.datastore.preferences.core.Preferences
