package app.connect

import analytics.AnalyticsSender
import app.chart.AnalyticsTracker

/** The sender that ConnectViewModel logs its connect results through. */
internal val AnalyticsTracker.client: AnalyticsSender
    get() = sender
