package app.tracking

import appcontext.ProductContext
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Reports that [participant] passed [loop] of [race] at [timestamp] (found as [trackingType]
 * says) through [viewModel]'s repository. The outcome becomes the view model's status; a passing
 * of the finish that the backend took ends the session and the tracking service. [mapCallback]
 * runs last, whatever the outcome.
 */
class TimingLoopPassingCoroutine(
    val loop: TimingLoop,
    val timestamp: ZonedDateTime,
    val participant: Participant,
    val race: Race,
    val trackingType: GpsTrackingService.Type,
    val viewModel: LiveTrackingViewModel,
    val mapCallback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.gpsLiveTrackingRepository
        val result = repository.sendPassing(participant, race, loop, timestamp, trackingType.value)
        viewModel.status.postValue(result)
        if (result.isSuccess && loop.type == TimingLoopType.FINISH) {
            repository.finishSession(participant.id)
            ProductContext.applicationOrNull?.let { GpsTrackingService.stop(it) }
        }
        mapCallback()
    }
}
