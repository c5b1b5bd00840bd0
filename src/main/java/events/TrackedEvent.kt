package events

/** An analytics event (one class for every name and package). */
typealias TrackedEvent = analytics.AnalyticsEvent
