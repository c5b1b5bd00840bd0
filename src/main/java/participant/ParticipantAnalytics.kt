package participant

/**
 * Analytics of the participant screens: the view-model switch hands the participant detail the
 * app's [app.chart.AnalyticsTracker] (provider id 31, variant 17), so this is that class. The
 * screens reach its sender as `tracker` (see participant.detail.support).
 */
typealias ParticipantAnalytics = app.chart.AnalyticsTracker
