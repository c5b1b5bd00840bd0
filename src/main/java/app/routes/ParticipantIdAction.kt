package app.routes

/** Opens the detail sheet of a participant (one class for every package that names it). */
typealias ParticipantIdAction = directions.ParticipantIdAction
