/*
 * Tracking state for a started participant; it differs from PausedState in the second, third and
 * last TrackingState flags and forwards isGpsEnabled the same way.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

data class StartedState(
    val participant: Participant,
    override val isGpsEnabled: Boolean,
) : TrackingState(false, true, false, true, true, false, isGpsEnabled, true) {
    override fun toString(): String = "Started(participant=$participant, gpsEnabled=$isGpsEnabled)"
}
