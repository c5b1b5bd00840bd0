package mapfeatures

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * What the live tracking map draws: the participants as markers and, during a replay, the course
 * with the replayed points. Tapping a marker shows the map toolbar ([onMapToolbarVisible]),
 * tapping the map hides it again ([onMapToolbarInvisible]). The heat map and GPX buttons run
 * [onHeatMapClick] and [onGPXClick].
 */
class MapFeatureManager(
    val map: GoogleMap,
    val onHeatMapClick: Any,
    val onGPXClick: Any,
    val onMapToolbarVisible: () -> Unit,
    val onMapToolbarInvisible: () -> Unit,
) {
    private val participantMarkers = ArrayList<Marker>()
    private val replayMarkers = ArrayList<Marker>()
    private var coursePath: Polyline? = null

    init {
        map.setOnMarkerClickListener {
            onMapToolbarVisible()
            false
        }
        map.setOnMapClickListener { onMapToolbarInvisible() }
    }

    /** Replaces the participant markers by markers at the points' positions. */
    fun updateParticipantPoints(points: List<Any?>) {
        participantMarkers.forEach { it.remove() }
        participantMarkers.clear()
        for (point in points) {
            val position = positionOf(point) ?: continue
            map.addMarker(MarkerOptions().position(position))?.let {
                it.tag = point
                participantMarkers += it
            }
        }
    }

    /** Shows a replay: its points as markers, the course as a line, centred on [center]. */
    fun show(points: List<*>, center: LatLng, path: List<LatLng>) {
        clear()
        if (path.isNotEmpty()) {
            coursePath = map.addPolyline(PolylineOptions().addAll(path).width(8f))
        }
        for (point in points) {
            val position = positionOf(point) ?: continue
            map.addMarker(MarkerOptions().position(position))?.let {
                it.tag = point
                replayMarkers += it
            }
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(center))
    }

    /** Takes the replay off the map. */
    fun clear() {
        replayMarkers.forEach { it.remove() }
        replayMarkers.clear()
        coursePath?.remove()
        coursePath = null
    }

    fun openHeatMap() {
        (onHeatMapClick as? Function0<*>)?.invoke()
    }

    fun openGpx() {
        (onGPXClick as? Function0<*>)?.invoke()
    }

    /** The position of a point: a position itself, or the position the point object carries. */
    private fun positionOf(point: Any?): LatLng? = when (point) {
        null -> null
        is LatLng -> point
        is Marker -> point.position
        else -> point.javaClass.methods
            .firstOrNull { it.name == "getPosition" && it.parameterCount == 0 }
            ?.invoke(point) as? LatLng
    }
}
