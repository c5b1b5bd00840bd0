package tracking

import androidx.lifecycle.Observer
import app.event.coroutines.trackingMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Observer of the tracking map screen [fragment]; [kind] 0 receives the race shown and fits the
 * camera to its course (a race without a course leaves the camera where it is).
 */
class TrackingObserver(val fragment: TrackingMapFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val race = value as Race? ?: return
                val points = race.routePoints
                if (points.isEmpty()) return
                val map = fragment.trackingMap ?: return
                val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, ROUTE_PADDING_PX))
            }
        }
    }

    private companion object {
        const val ROUTE_PADDING_PX = 64
    }
}
