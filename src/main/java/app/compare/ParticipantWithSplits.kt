/*
 * Pairs a participant with its splits and a display colour as an int.
 */
package app.compare

import nu.veldezo.event_core.data.model.Participant

data class ParticipantWithSplits(
    val participant: Participant,
    val splits: List<*>,
    val color: Int,
)
