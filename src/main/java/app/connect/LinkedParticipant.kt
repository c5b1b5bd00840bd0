/*
 * Carries a linked Participant as one kind of LinkState.
 */
package app.connect

import nu.veldezo.event_core.data.model.Participant

data class Linked(
    val participant: Participant
) : LinkState
