package common

import android.content.SharedPreferences
import util.putPreference

/** Puts the pair's value under its key with the editor method for its type (null removes the key). */
fun SharedPreferences.Editor.put(pair: Pair<String, Any?>): SharedPreferences.Editor = putPreference(pair)
