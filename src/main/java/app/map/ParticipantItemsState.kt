package app.map

/** The participants currently drawn on a map (markers and other layers). */
data class ParticipantItemsState(val items: List<Any?> = emptyList())
