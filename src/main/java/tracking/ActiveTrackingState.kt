package tracking

import app.tracking.TrackingState

/** Tracking that is running: positions are recorded and followed, and it can be stopped. */
open class ActiveTrackingState(isGpsEnabled: Boolean = true) : TrackingState(
    canStart = false,
    isRunning = true,
    isPaused = false,
    canStop = true,
    hasSession = true,
    hasError = false,
    isGpsEnabled = isGpsEnabled,
    followsLocation = true,
)
