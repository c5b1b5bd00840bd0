package app.chat

/**
 * The chat channel's show: how the organiser presents the channel, with its [title] and the
 * [color] (a hex string such as "#1A73E8") that the chat's action bars and buttons take; a
 * missing or unreadable colour leaves them in the default show colour.
 */
data class Show(
    val id: Long? = null,
    val title: String? = null,
    val color: String? = null,
)
