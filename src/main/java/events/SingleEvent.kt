package events

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data for one-shot events (navigation, messages): each value that is set is delivered once,
 * to the observers that are active then, and not again after a configuration change.
 */
open class SingleEvent<T>() : MutableLiveData<T>() {

    /** [kind] names the screen family that sends the events; every kind behaves the same. */
    constructor(kind: Int) : this()

    private val pending = AtomicBoolean(false)
    private val observerFlags: MutableSet<AtomicBoolean> = Collections.newSetFromMap(WeakHashMap<AtomicBoolean, Boolean>())

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val flag = AtomicBoolean(pending.get())
        observerFlags.add(flag)
        super.observe(owner) { value ->
            if (flag.compareAndSet(true, false)) {
                pending.set(false)
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        pending.set(true)
        observerFlags.forEach { it.set(true) }
        super.setValue(value)
    }
}
