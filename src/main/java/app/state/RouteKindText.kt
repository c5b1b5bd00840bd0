package app.state

/** A ticker that shows a message ([title], [subtitle], [body]) for [time] milliseconds. */
data class RouteKindText(
    val title: String,
    val subtitle: String,
    val body: String,
    override val time: Long,
) : RouteKind()
