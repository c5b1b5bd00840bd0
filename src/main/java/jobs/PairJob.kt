package jobs

import com.google.android.gms.maps.model.GroundOverlay

/**
 * Work on a pair of objects, posted to a handler. Kind 29 takes a wind arrow off the map again
 * (first is the arrow overlay's owner, second the arrow) and forgets it.
 */
class PairJob(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            29 -> {
                (second as? GroundOverlay)?.remove()
                (first as? app.tracking.DirectionArrowOverlay)?.markers?.remove(second)
            }
            else -> throw IllegalStateException("Unknown job kind $kind")
        }
    }
}
