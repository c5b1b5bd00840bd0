package app.state

/**
 * What the ticker over a map or timetable shows, for [time] milliseconds: an item of the event
 * ([RouteKindRange]) or a message ([RouteKindText]). No ticker shows while the value is null.
 */
sealed class RouteKind {
    /** How long the ticker shows, in milliseconds. */
    abstract val time: Long
}
