/*
 * Tracking state that holds a Race instead of a participant, with all eight TrackingState flags
 * fixed.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Race

data class InitialState(
    val race: Race,
) : TrackingState(true, false, false, false, false, false, false, true) {
    override fun toString(): String = "Initial(race=$race)"
}
