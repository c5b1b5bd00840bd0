package overlay

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay

/**
 * Shows a newly added wind arrow: it fades in over the first frames after it was placed. Runs on
 * the overlay's handler.
 */
class TimelineBinding(
    val overlay: Any,
    val map: GoogleMap,
    val zoom: Float,
    val marker: Any,
) : Runnable {

    private var step = 0

    override fun run() {
        val arrow = marker as? GroundOverlay ?: return
        step++
        arrow.transparency = (1f - step / FADE_STEPS.toFloat()).coerceIn(0f, 1f)
        if (step < FADE_STEPS) {
            (overlay as? app.tracking.DirectionArrowOverlay)?.handler?.postDelayed(this, FRAME_MS)
        }
    }

    companion object {
        const val FADE_STEPS = 10
        const val FRAME_MS = 30L
    }
}
