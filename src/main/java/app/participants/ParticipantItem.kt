package app.participants

/** A row of the participant search results; the kind of [content] decides how it is shown. */
data class ParticipantItem(@JvmField val content: Any)
