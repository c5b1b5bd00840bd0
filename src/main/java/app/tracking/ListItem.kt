package app.tracking

/**
 * A page of the tracking list: one participant's passing ([ParticipantItem]) or the elevation
 * chart ([ElevationItem]), which is always added after the participants.
 */
abstract class ListItem
