package app.sharing

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow of any value (the view models' playback and selection states) that also takes
 * [updateState], the compare-and-set form the code uses: a null expected value sets the new
 * value whatever the current one is.
 */
class ReplayPlaybackController(private val state: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by state {

    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /**
     * Sets [newState] when the current value equals [expectedState], or always when
     * [expectedState] is null; true when the value was set.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            state.value = newState
            return true
        }
        return state.compareAndSet(expectedState, newState)
    }

    companion object {
        /**
         * Gives [markerState] (a state flow or live data of marker ids) the ids of the markers to
         * show, in the order they are listed.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateMarkers(markerState: Any?, ids: List<Long>) {
            when (markerState) {
                is ReplayPlaybackController -> markerState.updateState(null, if (markerState.value is Set<*>) ids.toCollection(LinkedHashSet()) else ids.toList())
                // A set of ids (the selected participants) stays a set, in the order given.
                is MutableStateFlow<*> -> (markerState as MutableStateFlow<Any?>).let {
                    it.value = if (it.value is Set<*>) ids.toCollection(LinkedHashSet()) else ids.toList()
                }
                is MutableLiveData<*> -> (markerState as MutableLiveData<Any?>).value = ids.toList()
                else -> throw IllegalArgumentException("Cannot hold marker ids in ${markerState?.javaClass?.name}")
            }
        }
    }
}
