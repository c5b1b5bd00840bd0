package tracking

import android.location.Location
import app.event.coroutines.trackingMap
import app.event.coroutines.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.util.WeakHashMap
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * What the tracking map screen [fragment] does with a value its view models publish; [kind]
 * selects the value:
 * - 9: the followed participants with their positions: their markers are put on the map;
 * - 10: the course of the race shown: drawn as the map's route line (replacing the previous one);
 * - 11: the followed participants: a single followed participant is selected on the map;
 * - 12: the device's location: the camera follows it while no participant is selected and the
 *   user has not moved the camera away.
 * Called without a value (as a tracking start's callback), it refreshes the races of the map.
 */
class TrackingCallback(val fragment: TrackingMapFragment, val kind: Int) : (Any?) -> Unit, () -> Unit {

    override fun invoke() {
        fragment.mapViewModel.refresh()
    }

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                val markers = (value as List<*>?).orEmpty()
                val positions = markers.map { (it as Pair<*, *>).second }
                fragment.mapController?.updateParticipantPoints(positions)
            }
            10 -> {
                val points = (value as List<*>?).orEmpty().filterIsInstance<LatLng>()
                synchronized(routeLines) { routeLines.remove(fragment) }?.remove()
                val map = fragment.trackingMap ?: return
                if (points.isEmpty()) return
                val line = map.addPolyline(PolylineOptions().addAll(points))
                synchronized(routeLines) { routeLines[fragment] = line }
            }
            11 -> {
                val participants = (value as List<*>?).orEmpty().filterIsInstance<Participant>()
                val single = participants.singleOrNull() ?: return
                fragment.viewModel.mapController.selectParticipant(single.id)
            }
            12 -> {
                val location = value as Location? ?: return
                val controller = fragment.viewModel.mapController
                if (controller.selectedParticipantId != null || controller.isCameraDetached) return
                fragment.trackingMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            }
        }
    }

    private companion object {
        /** The route line each screen shows, so that a new course replaces it. */
        val routeLines = WeakHashMap<TrackingMapFragment, Polyline>()
    }
}
