package chart

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine that waits for a map with the ready map. [kind] names the screen; the
 * map is handed on the same way for all of them.
 */
class ChartMapReadyCallback(
    private val kind: Int,
    private val continuation: Continuation<GoogleMap>,
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        continuation.resume(map)
    }
}
