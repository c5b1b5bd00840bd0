package app.util6

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

/** A read-only view of this value that emits only when the value changes. */
fun <T> MutableLiveData<T>.toDistinctLiveData(): LiveData<T> = distinctUntilChanged()

/**
 * A read-only view of this value, typed as the caller reads it: every value is passed on as it
 * is (a value of another type fails when it is read).
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> MutableLiveData<T>.toMappedLiveData(): LiveData<R> = map { it as R }

/**
 * Puts the pair's value under its key with the editor method for its type. A null value removes
 * the key; any other type is stored as its string form.
 */
fun SharedPreferences.Editor.putPreference(pair: Pair<String, Any?>): SharedPreferences.Editor {
    val (key, value) = pair
    when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Double -> putFloat(key, value.toFloat())
        is Set<*> -> putStringSet(key, value.mapTo(LinkedHashSet()) { it.toString() })
        else -> putString(key, value.toString())
    }
    return this
}

/** The same as [putPreference] on [editor]. */
@JvmName("putPreferenceOn")
fun putPreference(editor: SharedPreferences.Editor, pair: Pair<String, Any?>): SharedPreferences.Editor =
    editor.putPreference(pair)
