/*
 * Decides how a timing-loop passing is recorded for a participant, and runs as a coroutine body
 * with the tracking view model as receiver. The work sits between receiver.prepare() and
 * receiver.finish(). Outside the DURING race state, the race's passing trigger type and the
 * distance to the loop decide the path: launch a nearby or timeline passing coroutine, or register
 * the passing directly at the current time. During the race, the passing is either registered at
 * the participant's own timestamp or handed to passingSync, depending on whether an active session
 * exists.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import e3.j_2
import java.time.ZonedDateTime
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import utils.AppUtils

class TrackingPassingTrigger(
    val receiver: TrackingViewModel,
    val participant: Participant,
    val race: Race,
    val loop: TimingLoop,
    val timingState: j_2,
    val isInRange: Boolean,
    val source: PassingSource,
    val target: PassingTarget,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.prepare()
        if (participant.status.getRaceState() != RaceState.DURING) {
            // Distance in metres from the last known location to the timing loop
            val distance = receiver.lastLocation?.distanceTo(AppUtils.toLocation(loop.position()))?.toDouble()
                ?: Double.MAX_VALUE
            val now: ZonedDateTime = AppUtils.now()
            // Branches on the enum's ordinal, so reordering the trigger type constants changes
            // which branch a value takes, and an ordinal above 2 throws.
            when (race.passingTriggerType.ordinal) {
                0 -> {
                    // For a geofenced loop, a participant within 250 m gets the nearby check and
                    // one further away gets a timeline passing coroutine; a loop without a
                    // geofence is registered at once as a timeline passing.
                    if (loop.hasGeofence) {
                        if (distance <= 250.0) {
                            // launch returns without waiting, so the launched coroutine may still
                            // be running when finish() is called below.
                            receiver.viewModelScope.launch(
                                block = NearbyPassingSuspend(
                                    receiver,
                                    participant,
                                    now,
                                    isInRange,
                                    race,
                                    loop,
                                    timingState,
                                    source,
                                    target
                                )
                            )
                        } else {
                            receiver.viewModelScope.launch(
                                block = TimelinePassingSuspend(
                                    receiver,
                                    participant,
                                    now,
                                    race,
                                    loop,
                                    timingState
                                )
                            )
                        }
                    } else {
                        TrackingViewModel.registerPassing(
                            receiver,
                            participant,
                            race,
                            loop,
                            now,
                            GpsTrackingService.Type.TIMELINE,
                            timingState
                        )
                    }
                }

                1 -> {
                    TrackingViewModel.registerPassing(
                        receiver,
                        participant,
                        race,
                        loop,
                        now,
                        GpsTrackingService.Type.DISTANCE,
                        timingState
                    )
                }

                2 -> {
                    // Uses the same 250 m test as the geofence case but needs no geofence: at 180
                    // m the nearby coroutine runs, and at 300 m a distance passing is registered
                    // immediately.
                    if (distance <= 250.0) {
                        receiver.viewModelScope.launch(
                            block = NearbyPassingSuspend(
                                receiver,
                                participant,
                                now,
                                isInRange,
                                race,
                                loop,
                                timingState,
                                source,
                                target
                            )
                        )
                    } else {
                        TrackingViewModel.registerPassing(
                            receiver,
                            participant,
                            race,
                            loop,
                            now,
                            GpsTrackingService.Type.DISTANCE,
                            timingState
                        )
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            receiver.finish()
            return
        }
        // Without an active tracking session, the passing is registered from the participant's own
        // timestamp instead of the current time; with a session, the participant's passings are
        // synced by id.
        if (receiver.trackingRepository.getActiveSession() == null) {
            TrackingViewModel.registerPassing(
                receiver,
                participant,
                race,
                loop,
                participant.timestamp,
                GpsTrackingService.Type.TIMELINE,
                timingState
            )
        } else {
            receiver.passingSync.sync(participant.id)
        }
        receiver.finish()
    }
}
