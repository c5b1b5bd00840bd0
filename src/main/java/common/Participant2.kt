package common

/** A value shown as one row of a list (a point of interest or a group of them), sorted by its own order. */
data class Participant2(@JvmField val value: Any?)
