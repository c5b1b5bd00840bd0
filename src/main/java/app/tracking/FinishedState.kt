/*
 * Tracking state for a finished participant; it passes the same eight fixed flags as InitialState.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

data class FinishedState(
    val participant: Participant,
) : TrackingState(true, false, false, false, false, false, false, true) {
    override fun toString(): String = "Finished(participant=$participant)"
}
