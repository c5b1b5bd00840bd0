package gps

import app.db.GpsLiveTrackingSession

/**
 * How the user's live GPS tracking is stopped: paused, so that it can be resumed, or finished.
 * [sessionState] is the state the tracking session is left in.
 */
enum class GpsTrackingMode(val sessionState: GpsLiveTrackingSession.State) {
    PAUSE(GpsLiveTrackingSession.State.PAUSED),
    FINISH(GpsLiveTrackingSession.State.FINISHED),
}
