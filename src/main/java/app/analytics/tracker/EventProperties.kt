package app.analytics.tracker

/** An analytics event's parameters, under the package that these callers import. */
typealias EventProperties = analytics.AnalyticsParams
