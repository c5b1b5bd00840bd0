package nu.veldezo.event_core.data.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json

/**
 * A timing point on a race course. distance is metres from the start. A loop with a geofence
 * registers passings from the device's location; hidden loops get no marker.
 */
data class TimingLoop(
    val id: Long,
    val name: String? = null,
    val type: TimingLoopType = TimingLoopType.SPLIT,
    val distance: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    @Json(name = "is_active") val isActive: Boolean = true,
    @Json(name = "has_geofence") val hasGeofence: Boolean = false,
    @Json(name = "reports_passing") val reportsPassing: Boolean = false,
    @Json(name = "is_waiting") val isWaiting: Boolean = false,
    val hidden: Boolean = false,
    /** Index of the race's route point at this loop; null when the loop is not placed on the route. */
    @Json(name = "route_index") val routeIndex: Int? = null,
) {
    /**
     * Whether a participant's marker waits at this loop until its passing arrives (the loop
     * reports passings), rather than being moved past it by the estimate.
     */
    val requiresPassing: Boolean
        get() = reportsPassing

    val isHidden: Boolean
        get() = hidden

    fun position(): LatLng = LatLng(latitude, longitude)
}
