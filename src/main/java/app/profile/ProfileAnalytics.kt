package app.profile

import analytics.AnalyticsSender
import app.chart.AnalyticsTracker

/** The sender that ProfileViewModel logs its profile events through. */
internal val AnalyticsTracker.client: AnalyticsSender
    get() = sender
