package tracking

/**
 * The parameters of an analytics event under the name the message screen's tracking uses (names to
 * values; see [analytics.AnalyticsParams]).
 */
typealias EventSelection = analytics.AnalyticsParams
