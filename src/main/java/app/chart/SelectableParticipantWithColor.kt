/*
 * Pairs a participant with the color it is drawn in.
 */
package app.chart

import app.model.Participant

data class SelectableParticipantWithColor(
    val participant: Participant,
    val color: Int,
)
