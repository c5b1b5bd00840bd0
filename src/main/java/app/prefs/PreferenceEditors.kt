package app.prefs

import android.content.SharedPreferences
import sharedprefs.putValues as putPair

/** Writes key-value pairs into a preferences editor, each stored by its value's type. */
object PreferenceEditors {

    /** Puts each of [pairs] into [editor]; returns the editor. */
    @JvmStatic
    fun putValues(editor: SharedPreferences.Editor, vararg pairs: Pair<String, Any?>): SharedPreferences.Editor {
        for (pair in pairs) editor.putPair(pair)
        return editor
    }
}
