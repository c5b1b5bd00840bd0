package m00

/** A list row that shows one participant; the list keys its rows by the participant's id. */
data class Participant2(@JvmField val participant: Any?)
