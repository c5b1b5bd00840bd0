package tracking

/** The parameters of an analytics event (the same as [analytics.AnalyticsParams]). */
typealias AnalyticsData = analytics.AnalyticsParams
