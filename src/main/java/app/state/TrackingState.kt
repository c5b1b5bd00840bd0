package app.state

/**
 * Whether the event's live tracking is known yet: [TrackingLoaded] once the event's tracking data
 * has loaded (a tracked event), [TrackingUnavailable] when the event has none.
 */
sealed interface TrackingState

/** The event has no live tracking. */
data object TrackingUnavailable : TrackingState
