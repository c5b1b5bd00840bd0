/*
 * Tracking state for a paused participant; isGpsEnabled is overridden as a property and also
 * forwarded as TrackingState's seventh argument, while the other flags are fixed.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

data class PausedState(
    val participant: Participant,
    override val isGpsEnabled: Boolean,
) : TrackingState(false, false, true, true, true, false, isGpsEnabled, false) {
    override fun toString(): String = "Paused(participant=$participant, gpsEnabled=$isGpsEnabled)"
}
