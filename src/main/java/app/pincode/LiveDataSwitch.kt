package app.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/**
 * Switches to the live data that [transform] returns for each value, for transforms that are
 * typed as one-argument callbacks returning any value (the participant lookup of the follow
 * screen); a transform result that is not live data fails with ClassCastException.
 */
internal fun <X> LiveData<X>.switchMap(transform: (Any?) -> Any?): LiveData<Any?> =
    switchMap { value: X ->
        @Suppress("UNCHECKED_CAST")
        transform(value) as LiveData<Any?>?
    }
