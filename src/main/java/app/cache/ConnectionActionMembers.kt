package app.cache

import android.content.SharedPreferences

/** Puts the string [value] under [key] in the editor. */
internal fun SharedPreferences.Editor.put(key: String, value: String): SharedPreferences.Editor = putString(key, value)
