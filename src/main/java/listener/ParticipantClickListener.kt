package listener

/** The participant buttons of the after-race detail screen. */
typealias ParticipantClickListener = app.participant.ParticipantClickListener
