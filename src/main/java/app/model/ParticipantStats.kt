package app.model

/** The participant figures of model.ParticipantStats, under the name the list rows import. */
typealias ParticipantStats = model.ParticipantStats
