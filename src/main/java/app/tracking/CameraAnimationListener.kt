/*
 * Moves the map camera on every animator frame to a position between two camera positions, using
 * the animated value as the fraction. Latitude and longitude are blended linearly, while bearing,
 * zoom and tilt go through TextUtils2.interpolate.
 */
package app.tracking

import android.animation.ValueAnimator
import app.map.MapUtils
import app.maps.MapController
import app.util.TextUtils2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.datamatrix.decoder.a_2
import kotlin.math.abs

class CameraAnimationListener(
    private val mapHolder: a_2,
    private val from: CameraPosition,
    private val to: CameraPosition,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        val t = animation.animatedValue as Float
        val map = this.mapHolder.b as MapController
        val fromPos = from.target
        val toPos = to.target

        val latitude = fromPos.latitude + (toPos.latitude - fromPos.latitude) * t
        val longitude = fromPos.longitude + (toPos.longitude - fromPos.longitude) * t

        // Take the shorter way round when the bearings are more than half a turn apart
        val fromBearing = from.bearing
        // Example: from 350 to 10 differs by 340, so the target becomes 370 and the turn is 20
        // degrees. The blended bearing is reduced with % 360 before it is used.
        val toBearing = to.bearing.let { if (abs(it - fromBearing) > 180f) if (it > fromBearing) it - 360f else it + 360f else it }
        val bearing = TextUtils2.interpolate(toBearing, fromBearing, t, fromBearing)
        val zoom = TextUtils2.interpolate(to.zoom, from.zoom, t, from.zoom)
        val tilt = TextUtils2.interpolate(to.tilt, from.tilt, t, from.tilt)
        val cameraPosition = CameraPosition(LatLng(latitude, longitude), zoom, tilt, bearing % 360f)
        val update = MapUtils.newCameraPosition(cameraPosition)
        map.moveCamera(update)
    }
}
