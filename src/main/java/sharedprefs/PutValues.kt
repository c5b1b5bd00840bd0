package sharedprefs

import android.content.SharedPreferences
import util.putPreference

/** Puts the pair's value under its key, with the editor method that fits the value's type. */
fun SharedPreferences.Editor.putValues(pair: Pair<String, Any?>): SharedPreferences.Editor = putPreference(pair)
