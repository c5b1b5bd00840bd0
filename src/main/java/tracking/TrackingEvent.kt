package tracking

/** An analytics event (one class for every name and package). */
typealias TrackingEvent = analytics.AnalyticsEvent
