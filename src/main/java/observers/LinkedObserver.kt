package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Passes the first value to [observer] and then stops observing [liveData]. */
class LinkedObserver<T>(
    @JvmField val kind: Int,
    @JvmField val observer: Observer<T>,
    @JvmField val liveData: LiveData<T>,
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observer.onChanged(value)
    }
}
