package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This live data as one-off events: each new value is delivered once, to the first active
 * observer, and not again when an observer comes back.
 */
fun <T> LiveData<T>.asEvent(): LiveData<T> {
    val source = this
    val events = object : MediatorLiveData<T>() {
        private val pending = AtomicBoolean(false)

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) { value ->
                if (pending.compareAndSet(true, false)) observer.onChanged(value)
            }
        }

        override fun setValue(value: T) {
            pending.set(true)
            super.setValue(value)
        }
    }
    events.addSource(source) { events.setValue(it) }
    return events
}
