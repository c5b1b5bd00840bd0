package participant.detail.support

import analytics.AnalyticsSender
import app.chart.AnalyticsTracker
import app.trackingmap.MapController
import nu.veldezo.event_core.feature.tracking.MapViewMode

/** The sender that the participant detail tracks its clicks with. */
val AnalyticsTracker.tracker: AnalyticsSender
    get() = sender

/** Makes the map camera follow the participant in [mode]. */
fun MapController.setMapViewMode(mode: MapViewMode) {
    setViewMode(mode)
}

/**
 * Back to the map's default view: the top-down camera, attached to the participant, with no
 * marker selected.
 */
fun MapController.clear() {
    setViewMode(MapViewMode.TOP_DOWN)
    isCameraDetached = false
    selectParticipant(null)
}
