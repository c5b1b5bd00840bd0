package editing

import android.content.SharedPreferences
import util.putPreference

/**
 * Writes one key and value into the editor with the typed put for the value (null removes the
 * key); the preference helpers do the work.
 */
fun SharedPreferences.Editor.putPair(pair: Pair<String, Any?>): SharedPreferences.Editor = putPreference(pair)
