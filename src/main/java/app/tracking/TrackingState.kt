package app.tracking

/**
 * The state of the user's own GPS tracking, as the tracking controls show it. Each concrete state
 * (initial, started, paused, finished) fixes which controls apply.
 */
abstract class TrackingState(
    /** Tracking can be started (nothing is running). */
    val canStart: Boolean,
    /** Positions are being recorded. */
    val isRunning: Boolean,
    /** Recording is paused and can be resumed. */
    val isPaused: Boolean,
    /** A running or paused session can be stopped. */
    val canStop: Boolean,
    /** The state belongs to a participant whose session is open. */
    val hasSession: Boolean,
    /** Tracking failed and needs the user's attention. */
    val hasError: Boolean,
    /** The device's location is switched on. */
    open val isGpsEnabled: Boolean,
    /** The own position is followed on the map. */
    val followsLocation: Boolean,
)
