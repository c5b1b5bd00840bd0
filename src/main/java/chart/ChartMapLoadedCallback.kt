package chart

import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes a coroutine that waits until the map has finished loading its tiles. */
class ChartMapLoadedCallback(
    private val continuation: Continuation<Unit>,
    private val kind: Int,
) : GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        continuation.resume(Unit)
    }
}
