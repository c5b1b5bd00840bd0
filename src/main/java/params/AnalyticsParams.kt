package params

/** The parameters of an analytics event (one class for every package that names it). */
typealias AnalyticsParams = analytics.AnalyticsParams
