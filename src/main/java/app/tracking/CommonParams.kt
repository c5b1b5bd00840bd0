package app.tracking

/** The parameters of an analytics event (one class for every package that names it). */
typealias CommonParams = analytics.AnalyticsParams
