/*
 * Wraps the Maps SDK's CameraUpdateFactory, so callers build camera moves from a saved position or
 * a target point.
 */
package camera

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** Builds camera moves for the map. */
object CameraUpdates {

    /**
     * Restores a whole saved view: target, zoom, tilt and bearing.
     */
    @JvmStatic
    fun fromPosition(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

    /**
     * Centres the map on target at zoom.
     */
    @JvmStatic
    fun toTarget(target: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)
}
