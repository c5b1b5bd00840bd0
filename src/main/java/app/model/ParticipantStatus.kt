package app.model

/** How the user relates to a participant: it is the user's own, a followed one, or neither. */
enum class ParticipantStatus {
    OWN,
    FOLLOWED,
    NONE
}
