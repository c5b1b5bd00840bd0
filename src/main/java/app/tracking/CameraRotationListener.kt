/*
 * Rotates the map camera around a fixed target on each animation frame, taking the bearing from
 * wall-clock seconds since startTime rather than from the animator's fraction, so rotation speed
 * does not depend on frame rate. Target, zoom and tilt stay fixed, and any exception is logged so
 * only that frame is skipped.
 */
package app.tracking

import android.animation.ValueAnimator
import app.map.MapUtils
import app.log.AppLog
import app.map.MapController
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraRotationListener(
    val startTime: Long,
    val speedFactor: Double,
    val initialBearing: Float,
    val location: LatLng,
    val zoom: Float,
    val tilt: Float,
    val cameraOwner: com.google.zxing.datamatrix.decoder.a_2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val target = location
        val zoom = zoom
        val tilt = tilt
        val owner = cameraOwner

        // Example: initialBearing 30, speedFactor 10 and 2500 ms elapsed give 30 + 25 = 55
        // degrees; the % 360 below turns a bearing of 370 into 10.
        val elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0
        val bearing = initialBearing + (elapsedTime * speedFactor).toFloat()
        try {
            val safeBearing = bearing % 360
            val cameraPosition = CameraPosition(
                requireNotNull(target) { "location must not be null." },
                zoom,
                tilt,
                safeBearing
            )
            val mapController = owner.b as MapController
            mapController.animateCamera(
                MapUtils.newCameraPosition(cameraPosition)
            )
        } catch (ex: Exception) {
            AppLog.error("Error during camera rotation: ${ex.message}")
        }
    }
}
