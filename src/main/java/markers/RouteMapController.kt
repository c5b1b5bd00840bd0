package markers

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import functions.OneArgFunction
import functions.Supplier2

/**
 * The route map's drawing on a Google map. When made it sets up the race on the map
 * ([onMapReady]); [stopReplay] tells [onReplayActiveChanged] that the replay ended. The heat map
 * and GPX buttons run [onHeatMapClick] and [onGpxClick].
 */
class RouteMapController(
    val map: GoogleMap,
    val onHeatMapClick: Any,
    val onGpxClick: Any,
    val onMapReady: Supplier2,
    val onReplayActiveChanged: OneArgFunction,
) {

    init {
        onMapReady.get()
    }

    fun addMarker(options: MarkerOptions): Marker? = map.addMarker(options)

    fun moveCamera(update: CameraUpdate) = map.moveCamera(update)

    /** Shows the user's position on the map; needs the location permission. */
    fun setMyLocationEnabled(enabled: Boolean) {
        try {
            map.isMyLocationEnabled = enabled
        } catch (e: SecurityException) {
            // Without the permission the position is not shown.
        }
    }

    fun openHeatMap() {
        (onHeatMapClick as? Function0<*>)?.invoke()
    }

    fun openGpx() {
        (onGpxClick as? Function0<*>)?.invoke()
    }

    fun stopReplay() {
        onReplayActiveChanged(false)
    }
}
