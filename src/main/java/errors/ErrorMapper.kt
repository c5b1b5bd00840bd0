package errors

/**
 * The view-model switch builds the tracking map's camera and marker controller under this name
 * (case 73, TrackingMapViewModel's mapController).
 */
typealias ErrorMapper = app.trackingmap.MapController
