package content

/** A participant of a race replay (the same type as [app.model.ReplayParticipant]). */
typealias ReplayParticipant = app.model.ReplayParticipant
