package app.gps

/**
 * The participants of the selected event, as the participant lists and the tracking map ask for
 * them: the same binding as [ParticipantRepository2].
 */
typealias ParticipantsRepository = ParticipantRepository2
