package extensions

import android.content.SharedPreferences

/** Puts the pair's value under its key, with the editor method that fits the value's type (null removes it). */
fun SharedPreferences.Editor.setValue(pair: Pair<String, Any?>): SharedPreferences.Editor = putPreference(pair)
