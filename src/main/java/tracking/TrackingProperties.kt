package tracking

/** The parameters of an analytics event (see analytics.AnalyticsParams). */
typealias TrackingProperties = analytics.AnalyticsParams
