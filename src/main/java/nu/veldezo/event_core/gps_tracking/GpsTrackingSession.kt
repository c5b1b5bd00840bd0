package nu.veldezo.event_core.gps_tracking

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * One run of the GPS tracking service: the user's [participant] at [event], the [timingLoops] of
 * the participant's race, and the [lastPassing] found so far (advanced as the loops are reached).
 */
class GpsTrackingSession(
    val event: Event,
    val participant: Participant,
    val timingLoops: List<TimingLoop>,
    @Volatile var lastPassing: LastGpsPassing = LastGpsPassing.NONE,
)
