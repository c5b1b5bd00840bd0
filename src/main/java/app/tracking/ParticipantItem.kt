/*
 * List item wrapping one ParticipantPassingInfo, alongside ElevationItem as a ListItem.
 */
package app.tracking

data class ParticipantItem(
    val data: ParticipantPassingInfo,
) : ListItem()
