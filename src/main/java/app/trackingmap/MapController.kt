package app.trackingmap

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Job
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * The camera and participant markers of the live tracking map. The view model holds it (it is made
 * empty, before any map exists); the map screen hands it the map once the map is ready ([map]) and
 * keeps the participants' markers in [markers]. Without a map, camera calls do nothing.
 */
class MapController {

    /** The map the camera calls go to, or null while no map is ready. */
    var map: GoogleMap? = null

    /** How the camera follows the selected participant. */
    var mapViewMode: MapViewMode = MapViewMode.TOP_DOWN

    /** True once the user moved the camera away from the followed participant. */
    var isCameraDetached: Boolean = false

    /** The participant whose marker is selected, or null. */
    var selectedParticipantId: Long? = null
        private set

    /** The marker of each participant on the map, by participant id. */
    val markers = LinkedHashMap<Long, Marker>()

    /** The running marker animation of each marker, by marker id. */
    val markerJobs = HashMap<String, Job>()

    /** The camera zoom in use (the default street level while no map is ready). */
    val zoom: Float
        get() = map?.cameraPosition?.zoom ?: DEFAULT_ZOOM

    /** The camera tilt in use (0 while no map is ready). */
    val tilt: Float
        get() = map?.cameraPosition?.tilt ?: 0.0F

    fun setViewMode(mode: MapViewMode) {
        mapViewMode = mode
    }

    /** Marks the participant's marker as selected (drawn above the others); null selects none. */
    fun selectParticipant(participantId: Long?) {
        selectedParticipantId = participantId
        for ((id, marker) in markers) {
            marker.zIndex = if (id == participantId) SELECTED_Z_INDEX else 0.0F
        }
    }

    /** The position of the participant's marker, or null when the participant has none. */
    fun participantPosition(participantId: Long): LatLng? = markers[participantId]?.position

    /**
     * The bearing (degrees from north, 0 to 360) from the camera's target to [position], or null
     * while no map is ready or when the two points are the same.
     */
    fun bearingTo(position: LatLng): Float? {
        val from = map?.cameraPosition?.target ?: return null
        if (from == position) return null
        val results = FloatArray(2)
        Location.distanceBetween(from.latitude, from.longitude, position.latitude, position.longitude, results)
        return (results[1] + 360.0F) % 360.0F
    }

    /**
     * Moves the camera in [durationMs] milliseconds. [detached] tells whether the camera leaves the
     * followed participant (a POI, say) or stays with it.
     */
    fun animateCamera(update: CameraUpdate, durationMs: Int, detached: Boolean) {
        isCameraDetached = detached
        map?.animateCamera(update, durationMs, null)
    }

    /** Stops the marker animations and lets go of the map and its markers. */
    fun release() {
        markerJobs.values.forEach { it.cancel() }
        markerJobs.clear()
        markers.clear()
        selectedParticipantId = null
        map = null
    }

    companion object {
        const val DEFAULT_ZOOM = 15.0F
        const val SELECTED_Z_INDEX = 1.0F
    }
}
