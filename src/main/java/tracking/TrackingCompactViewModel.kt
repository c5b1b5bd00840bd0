package tracking

/**
 * The live-tracking view model as the view-model switch names it (provider id 24): the
 * participants and race repositories, three data sources and two participant streams. It is
 * [app.tracking.LiveTrackingViewModel].
 */
typealias TrackingCompactViewModel = app.tracking.LiveTrackingViewModel
