package markers

import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType

/** A timing loop as the route map marks it: where it is, its name and kind. */
data class LoopMarker(
    val loopId: Long,
    val position: LatLng,
    val title: String?,
    val type: TimingLoopType,
)

object LoopMarkers {

    /** The marker for [loop], placed at its coordinates. */
    @JvmStatic
    fun fromLoop(loop: TimingLoop): LoopMarker =
        LoopMarker(loop.id, loop.position(), loop.name, loop.type)
}
