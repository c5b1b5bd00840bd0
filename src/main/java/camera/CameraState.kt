package camera

import com.google.android.gms.maps.model.CameraPosition

/** Where the map camera is: kept so a map can be restored to the same view. */
data class CameraState(val position: CameraPosition) {
    val target get() = position.target
    val zoom: Float get() = position.zoom
    val tilt: Float get() = position.tilt
    val bearing: Float get() = position.bearing
}
