package app.tracking

import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.cos
import kotlin.math.sin

/**
 * Moves one direction arrow of [overlay] by [step] degrees per frame along [bearingRadians]
 * (0 north, clockwise). An arrow that leaves [bounds] starts again at the opposite edge, so the
 * arrows keep streaming across the visible map. Each frame tells the overlay's listener.
 */
class ArrowMoveTask(
    val arrow: GroundOverlay,
    val bearingRadians: Double,
    val step: Float,
    val bounds: LatLngBounds,
    val overlay: DirectionArrowOverlay,
) : Runnable {

    override fun run() {
        val position = arrow.position ?: return
        var latitude = position.latitude + step * cos(bearingRadians)
        var longitude = position.longitude + step * sin(bearingRadians)
        val south = bounds.southwest.latitude
        val north = bounds.northeast.latitude
        val west = bounds.southwest.longitude
        val east = bounds.northeast.longitude
        if (latitude > north) latitude = south
        if (latitude < south) latitude = north
        if (longitude > east) longitude = west
        if (longitude < west) longitude = east
        arrow.position = LatLng(latitude, longitude)
        overlay.listener?.onArrowsMoved()
        overlay.handler.postDelayed(this, FRAME_MS)
    }

    companion object {
        /** About 30 frames a second. */
        const val FRAME_MS = 33L
    }
}
