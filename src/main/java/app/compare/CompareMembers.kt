package app.compare

import nu.veldezo.event_core.data.model.Participant

/** The comparator of participants by their sort key (MultiComparator kind 1, and its other kinds). */
typealias ParticipantComparator = MultiComparator

/** The participant's place (see Participant.position()). */
internal val Participant.position: Int? get() = position()
