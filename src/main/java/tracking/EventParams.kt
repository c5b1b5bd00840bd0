package tracking

/** The parameters of an analytics event (one class for every name and package). */
typealias EventParams = analytics.AnalyticsParams
