package prefs

import android.content.SharedPreferences

/** Stores [pair] in this editor: the value's type picks the preference type; null removes the key. */
fun SharedPreferences.Editor.putPreference(pair: Pair<String, Any?>): SharedPreferences.Editor =
    app.util.putPreference(this, pair)
