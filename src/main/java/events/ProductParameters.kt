package events

/** Parameters of an analytics event; (productId, 1) names the product of a purchase. */
typealias ProductParameters = analytics.AnalyticsParams
