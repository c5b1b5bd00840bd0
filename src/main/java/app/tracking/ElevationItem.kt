/*
 * List item pairing elevation points with participant positions, both typed from
 * ElevationProfileHtmlCreator.
 */
package app.tracking

data class ElevationItem(
    val elevationData: List<ElevationProfileHtmlCreator.ElevationPoint>,
    val participantPositions: List<ElevationProfileHtmlCreator.ParticipantPosition>,
) : ListItem()
