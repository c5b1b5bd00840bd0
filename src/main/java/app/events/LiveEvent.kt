package app.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-shot event for the UI: each value set is handed to the observers once, so a navigation
 * or a snackbar does not repeat when a screen is recreated and observes again.
 *
 * The int constructor matches the callers' compiled form, where the optional arguments were
 * left out (the number is the mask of omitted arguments); it starts with no value either way.
 */
open class LiveEvent() : SingleLiveEvent<Any?>() {

    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

    /** Emits with no payload, for events where only the moment counts. */
    fun call() {
        postValue(Unit)
    }
}

/** A one-shot event of values of type [T]; see [LiveEvent]. */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val observerFlags: MutableSet<AtomicBoolean> = Collections.newSetFromMap(WeakHashMap<AtomicBoolean, Boolean>())

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Gate(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(Gate(observer))
    }

    override fun setValue(value: T) {
        pending.set(true)
        observerFlags.forEach { it.set(true) }
        super.setValue(value)
    }

    // Equal to the observer it wraps, so removeObserver finds it by the caller's observer.
    private inner class Gate(val observer: Observer<in T>) : Observer<T> {
        private val flag = AtomicBoolean(pending.get()).also { observerFlags.add(it) }

        override fun onChanged(value: T) {
            if (flag.compareAndSet(true, false)) {
                pending.set(false)
                observer.onChanged(value)
            }
        }

        override fun equals(other: Any?): Boolean =
            other === this || (other is SingleLiveEvent<*>.Gate && other.observer == observer) || other == observer

        override fun hashCode(): Int = observer.hashCode()
    }
}
