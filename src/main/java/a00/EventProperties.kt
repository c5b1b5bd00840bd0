package a00

/** The parameters of an analytics event (one class for every name and package). */
typealias EventProperties = analytics.AnalyticsParams
