package app.route.map

import app.tracking.location.TrackingListener
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Receives location updates for a map screen: [owner] is the screen, [kind] says which one
 * (0 the route map, 1 the live-tracking map). Each result is handed to the screen through the
 * tracking listener's location branch.
 */
class LocationListenerAdapter(val kind: Int, val owner: Any) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        TrackingListener(LOCATION_RESULT, result).notifyListener(this)
    }

    private companion object {
        /** The branch of [TrackingListener] that hands a location result to a map screen. */
        const val LOCATION_RESULT = 7
    }
}
