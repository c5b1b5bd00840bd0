package app.tracking

import com.google.android.gms.maps.model.LatLng

/**
 * Passings and GPS pings are independent lists, so their lengths need not match.
 */
data class TrackingData(
    val passings: List<ParticipantPassingInfo>,
    val gpsPings: List<LatLng>,
)
