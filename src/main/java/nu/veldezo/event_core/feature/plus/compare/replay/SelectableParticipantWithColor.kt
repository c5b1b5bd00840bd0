package nu.veldezo.event_core.feature.plus.compare.replay

import nu.veldezo.event_core.data.model.Participant

/**
 * A participant offered in the replay comparison: the participant with its line color
 * ([selection]) and whether it is chosen ([isSelected]). [color] is the participant's line color.
 */
data class SelectableParticipantWithColor(
    val selection: Selection,
    val isSelected: Boolean = false,
) {
    val color: Int get() = selection.color

    /** A participant with the color its replay line is drawn in. */
    data class Selection(val participant: Participant, val color: Int)
}
