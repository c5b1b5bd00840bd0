package app.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Camera moves for the maps. */
object MapUtils {

    /** Moves the camera to [position] (target, zoom, tilt and bearing). */
    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

    @JvmStatic
    fun cameraUpdateOf(position: CameraPosition): CameraUpdate = newCameraPosition(position)

    /** Centres the camera on [target], keeping the zoom. */
    @JvmStatic
    fun toCameraUpdate(target: LatLng): CameraUpdate = CameraUpdateFactory.newLatLng(target)

    /** Fits [bounds] into the map view with [padding] pixels on every side. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
}
