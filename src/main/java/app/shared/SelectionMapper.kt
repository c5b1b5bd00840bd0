package app.shared

/**
 * The analytics tracker that the live-tracking view model gets (provider id 24 builds it with
 * variant 15): it is [app.chart.AnalyticsTracker].
 */
typealias SelectionMapper = app.chart.AnalyticsTracker
