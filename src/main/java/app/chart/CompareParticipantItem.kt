package app.chart

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelectableItem

/**
 * A row of the replay comparison's participant list: the participant ([selectable]'s value) and
 * whether it is picked for the comparison, drawn in [color] on the map and charts.
 */
data class CompareParticipantItem(
    val selectable: SelectableItem<Participant>,
    val color: Int,
)
