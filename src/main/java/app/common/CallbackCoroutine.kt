package app.common

import androidx.lifecycle.ViewModel
import app.tracking.LiveTrackingViewModel
import appcontext.ProductContext
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Work launched in [viewModel]'s scope, picked by [kind], that runs [callback] when it is done:
 * - 24: finishes the user's live GPS tracking (the "finish" button of the tracking map's "stop GPS"
 *   dialog): the participant's tracking session is marked finished when [viewModel] is the live
 *   tracking view model with a current participant, and the tracking service is stopped (it posts
 *   the pings not sent yet and turns the participant's GPS tracking off).
 */
class CallbackCoroutine(
    val kind: Int,
    val viewModel: ViewModel,
    val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> {
                val liveTracking = viewModel as? LiveTrackingViewModel
                val participantId = liveTracking?.currentParticipant?.value?.id
                if (liveTracking != null && participantId != null) {
                    liveTracking.showLoading()
                    try {
                        liveTracking.gpsLiveTrackingRepository.finishSession(participantId)
                    } finally {
                        liveTracking.hideLoading()
                    }
                }
                ProductContext.applicationOrNull?.let { GpsTrackingService.stop(it) }
                callback()
            }
            else -> throw IllegalArgumentException("Unknown callback coroutine kind $kind")
        }
    }
}
