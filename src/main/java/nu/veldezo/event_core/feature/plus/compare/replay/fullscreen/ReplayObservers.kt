package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this live data with one of the replay screen's kind-chosen callbacks (a function of
 * the new value), for as long as [owner] is at least started.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (Any?) -> Any?) {
    observe(owner, Observer<T> { value -> onChanged(value) })
}
