package mapsetup

import app.chart.MapFragmentLifecycleObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import functions.OneArgFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the map of [mapFragment], keeps it in [observer] (which forgets it when the view is
 * destroyed) and hands it to [onMapReady]. With the observer enabled, the map's own location
 * button is shown.
 */
class MapSetupJob(
    val mapFragment: SupportMapFragment,
    val observer: MapFragmentLifecycleObserver,
    val onMapReady: OneArgFunction,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        map.uiSettings.isMyLocationButtonEnabled = observer.enabled
        observer.map = map
        return onMapReady(map)
    }
}
