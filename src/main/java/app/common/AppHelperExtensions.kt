package app.common

import androidx.datastore.preferences.core.Preferences

/*
 * Members that AppHelpers reads under other names.
 */

/** The stored preferences by key. */
internal val Preferences.values: Map<Preferences.Key<*>, Any>
    get() = asMap()
