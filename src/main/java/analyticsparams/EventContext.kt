package analyticsparams

/** The parameters of an analytics event (the same class as [analytics.AnalyticsParams]). */
typealias EventContext = analytics.AnalyticsParams
