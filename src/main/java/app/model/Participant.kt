package app.model

/** The participant of the event data, under the name the replay screens import. */
typealias Participant = nu.veldezo.event_core.data.model.Participant
