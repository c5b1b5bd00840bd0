package app.gps

/**
 * The user's own live GPS tracking sessions, as the live-tracking screen names its repository: the
 * binding that the injection setup builds as [SearchStore] (provider id 78).
 */
typealias GpsLiveTrackingRepository = SearchStore
