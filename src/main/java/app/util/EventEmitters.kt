package app.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Emits a one-shot event through [live]: a Unit trigger gets Unit, any other value holder hands its
 * current value to its observers again. Set directly on the main thread, posted from any other.
 */
inline fun <reified T> emitEvent(live: MutableLiveData<T>) {
    @Suppress("UNCHECKED_CAST")
    val value = if (T::class == Unit::class) Unit as T else live.value
    if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
}

/** Sets true on [live] (a trigger), so that its observers run. */
fun emitTrue(live: MutableLiveData<in Boolean>) {
    if (Looper.myLooper() == Looper.getMainLooper()) live.value = true else live.postValue(true)
}
