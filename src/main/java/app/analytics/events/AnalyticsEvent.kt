package app.analytics.events

/** An analytics event (one class for every package that names it). */
typealias AnalyticsEvent = analytics.AnalyticsEvent
