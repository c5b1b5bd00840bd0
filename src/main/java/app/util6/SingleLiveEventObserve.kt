package app.util6

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.events.SingleLiveEvent

/**
 * Hands each value of this one-shot event to [observer] once, while [owner] is at least started;
 * an event without a value (null) is not handed on, as the observer takes values only.
 */
fun <T> SingleLiveEvent<T>.observeEvent(owner: LifecycleOwner, observer: Observer<in T & Any>) {
    observe(owner, Observer<T> { value -> if (value != null) observer.onChanged(value) })
}
