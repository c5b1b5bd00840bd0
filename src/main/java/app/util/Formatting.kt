package app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date as day-month-year with dashes, e.g. "31-12-1990". */
fun Date.formatDateDashes(): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(this)

/** [text] drawn in [typeface] (for menu items, which take no typeface of their own). */
fun asSpannable(context: Context, text: CharSequence, typeface: Typeface): Spannable {
    val spannable = SpannableString(text)
    spannable.setSpan(TypefaceSpan(typeface), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/** Stores [pair] in [editor]: the value's type picks the preference type; null removes the key. */
fun putPreference(editor: SharedPreferences.Editor, pair: Pair<String, Any?>): SharedPreferences.Editor {
    val (key, value) = pair
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Double -> editor.putFloat(key, value.toFloat())
        is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
        else -> throw IllegalArgumentException("Cannot store ${value.javaClass.name} under \"$key\"")
    }
    return editor
}

/** Stores [pair] in this editor (see [putPreference]). */
@JvmName("putPreferenceInEditor")
fun SharedPreferences.Editor.putPreference(pair: Pair<String, Any?>): SharedPreferences.Editor = putPreference(this, pair)
