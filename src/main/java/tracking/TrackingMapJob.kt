package tracking

import app.event.coroutines.followedParticipants
import app.event.coroutines.trackingMap
import app.event.coroutines.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Jobs that the tracking map screen [fragment] runs while its view exists; [kind] selects one:
 * - 0: while the screen is resumed, listens to the live GPS pings of the followed participants;
 * - 2: keeps the map controller in the view mode that the view model holds;
 * - 4: moves the camera to each target the view model sets;
 * - 6: focuses the map on each participant whose marker is selected.
 * Jobs 2 to 6 collect until they are cancelled.
 */
class TrackingMapJob(
    val fragment: TrackingMapFragment,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                val ids = viewModel.followedParticipants.value.orEmpty().map { it.id }
                viewModel.isPollingActive = true
                try {
                    viewModel.gpsPingRepository.listenToLiveGpsPings(ids)
                } finally {
                    viewModel.isPollingActive = false
                }
            }
            2 -> viewModel.mapViewMode.collect { mode -> viewModel.mapController.setViewMode(mode) }
            4 -> viewModel.cameraTarget.filterNotNull().collect { target ->
                fragment.trackingMap?.animateCamera(CameraUpdateFactory.newLatLng(target))
            }
            6 -> viewModel.selectedMarker.filterNotNull().collect { participant ->
                viewModel.focusParticipant(participant.id)
            }
        }
    }
}
