package analytics.params

/** The parameters of an analytics event. */
typealias AnalyticsParams = analytics.AnalyticsParams
