package prefs

/**
 * The key of one value in a preference DataStore, of any value type (the callers read keys from
 * [androidx.datastore.preferences.core.Preferences.asMap] and write back values of the same key).
 */
typealias PrefKey = androidx.datastore.preferences.core.Preferences.Key<Any>
