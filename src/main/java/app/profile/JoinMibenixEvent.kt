package app.profile

/** The profile screen's request to join the event as the participant [participantId]. */
data class JoinMibenixEvent(val participantId: Long)
