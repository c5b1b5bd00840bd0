package app.tracking

/** The values of a race's elevation profile page: the course's height points and where the participants are on it. */
class ElevationProfileHtmlCreator {

    /** The course's height [elevation] in metres at [distance] metres from the start. */
    data class ElevationPoint(val distance: Double, val elevation: Double)

    /** Participant [participantId] at [distance] metres from the start. */
    data class ParticipantPosition(val participantId: Long, val distance: Double)
}
