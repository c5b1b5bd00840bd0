package app.items

/** A row of a participant list; the kind of [content] decides how it is shown. */
data class ParticipantListItem(@JvmField val content: Any)
