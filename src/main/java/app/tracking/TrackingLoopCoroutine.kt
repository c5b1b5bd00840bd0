/*
 * Brings one participant's data up to date at a given moment and then reports that participant
 * passing a timing loop of a race, tagged as a timeline passing. Both calls run in order inside
 * the coroutine, so the passing is sent only after the refresh returns, and an exception from the
 * refresh means the passing is not sent.
 */
package app.tracking

import app.passing.PassingCallback
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Refreshes the participant and then reports the passing of [loop].
 */
class TrackingLoopCoroutine(
    private val viewModel: TrackingViewModel,
    private val participant: Participant, private val time: ZonedDateTime, private val race: Race, private val loop: TimingLoop, private val callback: PassingCallback) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
            viewModel.participantRepository.refreshParticipant(
                participant.id,
                time,
                false,
                true
            )
            viewModel.sendTimingLoopPassing(
                participant,
                race,
                loop,
                time,
                GpsTrackingService.Type.TIMELINE,
                callback
            )
    }
}
