/*
 * Scatters tinted arrow images at random points of the map's visible region and sets each one
 * moving. drawArrows first clears the previous set. For each arrow it then derives a size from the
 * camera zoom, a color from the speed and a rotation from the bearing against the camera, adds the
 * arrow through MapController, keeps it in markers and posts an ArrowMoveTask to a main-thread
 * handler. clearArrows undoes both: it calls b() on each kept overlay, empties the list and drops
 * every pending handler callback. Set bearing and speedMetersPerSecond before drawArrows; while
 * map is null nothing is drawn.
 */
package app.tracking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import animation.ArrowMoveListener
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.h_2
import com.google.android.gms.maps.model.i_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import graphics.argbOf
import graphics.colorOf
import maps.MapController
import java.util.Random
import kotlin.math.pow

class DirectionArrowOverlay(val context: Context) {

    var map: MapController? = null
    var bearing: Float = 0f
    val markers = mutableListOf<h_2>()
    var running: Boolean = false
    var speedMetersPerSecond: Float = 0f
    var distance: Float = 0f
    val handler = Handler(Looper.getMainLooper())
    var listener: ArrowMoveListener? = null
    val random = Random()

    fun drawArrows() {
        val mapController = map ?: return
        clearArrows()

        val visibleRegion = mapController.projection.visibleRegion

        // The count uses the speed before the clamp below: 0 m/s gives 8 arrows, 4 m/s gives 12,
        // and 7 m/s or more gives 20.
        val numberOfArrows = (speedMetersPerSecond * 3).toInt().coerceIn(8, 20)
        repeat(numberOfArrows) {
            // Each coordinate is a random interpolation between two values read from the visible
            // region, so arrows land within the region's bounds.
            val randomLatLng = LatLng(
                visibleRegion.e.a.a + random.nextDouble() * (visibleRegion.e.b.a - visibleRegion.e.a.a),
                visibleRegion.e.a.b + random.nextDouble() * (visibleRegion.e.b.b - visibleRegion.e.a.b)
            )

            val baseZoom = 15f
            val currentZoom = mapController.cameraPosition.b
            // The size doubles for each zoom level below 15: zoom 14 gives 200 and zoom 16 gives
            // 50.
            val zoomFactor = 2.0.pow((baseZoom - currentZoom).toDouble()).toFloat()
            val baseSize = 100f
            val pixelSize = baseSize * zoomFactor

            // The clamp is written back to the field, so the rest of this loop and later calls see
            // at most 10 m/s.
            speedMetersPerSecond = speedMetersPerSecond.coerceIn(0f, 10f)
            val speedKmh = speedMetersPerSecond * 3.6

            // The first matching range wins, so exactly 15 km/h takes the first color; 5 m/s is 18
            // km/h and takes the second.
            val color = when (speedKmh) {
                in 0.0..15.0 -> colorOf(0xFF36B37E)
                in 15.0..30.0 -> colorOf(0xFFF5C63D)
                in 30.0..45.0 -> colorOf(0xFFFF9600)
                else -> colorOf(0xFFFF5630)
            }

            val arrowBitmap = createArrowBitmap(color)

            val rawAngle = bearing + 180 - mapController.cameraPosition.d
            // This keeps the angle in 0 until 360 even for negative input: bearing 90 with a
            // camera value of 300 gives -30, which becomes 330.
            val adjustedAngle = ((rawAngle % 360) + 360) % 360

            val markerOption = i_2().apply {
                c(randomLatLng, pixelSize)
                a = y3_2.s(arrowBitmap)
                f = adjustedAngle
            }

            val arrowMarker = mapController.addGroundOverlay(markerOption)
            if (arrowMarker != null) {
                markers.add(arrowMarker)

                // The speed argument scales with zoom like the size does: 4 m/s at zoom 15 gives
                // 2e-4, and it doubles for each level zoomed out; a null map counts as zoom 15.
                val animationTask = ArrowMoveTask(
                    arrowMarker,
                    Math.toRadians(bearing.toDouble()),
                    speedMetersPerSecond * 5e-05f * 2.0.pow((15f - (map?.cameraPosition?.b ?: 15f)).toDouble()).toFloat(),
                    visibleRegion.e,
                    this
                )

                handler.post(animationTask)
            }
        }
    }

    fun createArrowBitmap(color: Long): Bitmap {
        // mutate() keeps the tint from changing the shared drawable state; a missing resource
        // throws IllegalStateException.
        val drawable = context.getDrawable(R.drawable.ic_arrow_down)
            ?.mutate()
            ?.also {
                it.setTint(argbOf(color))
            } ?: error("Arrow drawable resource not found")

        val size = 48
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, size, size)
        drawable.draw(canvas)
        return bitmap
    }


    fun clearArrows() {
        markers.forEach { it.b() }
        markers.clear()
        // Removing every pending callback drops the queued ArrowMoveTask runs that drawArrows
        // posted.
        handler.removeCallbacksAndMessages(null)
    }
}
