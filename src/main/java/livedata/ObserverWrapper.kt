package livedata

import androidx.lifecycle.Observer

/** Passes values to [observer]: kind 0 passes only non-null values, any other kind passes all. */
class ObserverWrapper<T>(@JvmField val observer: Observer<T>, @JvmField val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        if (kind == 0 && value == null) return
        observer.onChanged(value)
    }
}
