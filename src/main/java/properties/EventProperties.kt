package properties

import analytics.AnalyticsParams

/** The parameters of an analytics event. */
typealias EventProperties = AnalyticsParams

/** The parameters of an event that has none. */
@JvmField
val EmptyProperties: AnalyticsParams = AnalyticsParams(emptyMap())
