package events

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data for one-shot events (navigation, messages): each value that is set is delivered once,
 * to the observers that are active then, and not again after a configuration change.
 */
open class SingleEvent<T>() : MutableLiveData<T>() {

    /** [kind] names the screen family that sends the events; every kind behaves the same. */
    constructor(kind: Int) : this()

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    @MainThread
    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
