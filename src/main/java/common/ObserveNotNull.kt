package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the live data while [owner] is active, handing on only values that are not null. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, onChanged: (T & Any) -> Unit) {
    observe(owner) { value -> if (value != null) onChanged(value) }
}
