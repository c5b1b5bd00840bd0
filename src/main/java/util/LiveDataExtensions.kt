package util

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Sets true now on the main thread, or posts it from any other thread. */
fun MutableLiveData<in Boolean>.emitTrue() {
    if (Looper.myLooper() == Looper.getMainLooper()) value = true else postValue(true)
}

/** Emits true without suspending; returns whether the flow took it. */
fun MutableSharedFlow<Boolean>.emitTrue(): Boolean = tryEmit(true)

/** Sends true without suspending; returns whether the channel took it. */
fun SendChannel<Boolean>.emitTrue(): Boolean = trySend(true).isSuccess

/**
 * Observes until the first non-null value arrives, hands it to [onChanged] and then stops
 * observing; nothing more is delivered after that one value.
 */
fun <T> LiveData<T>.observeSingle(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            onChanged(value)
        }
    })
}

/**
 * Puts the pair's value under its key with the editor method for its type; null removes the
 * key. A set is stored as a string set, any other value as its string.
 */
fun SharedPreferences.Editor.putPreference(pair: Pair<String, Any?>): SharedPreferences.Editor {
    val (key, value) = pair
    when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putFloat(key, value.toFloat())
        is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        is Enum<*> -> putString(key, value.name)
        else -> putString(key, value.toString())
    }
    return this
}
