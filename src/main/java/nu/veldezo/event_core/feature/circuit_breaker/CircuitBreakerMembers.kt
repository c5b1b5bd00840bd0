package nu.veldezo.event_core.feature.circuit_breaker

import analytics.AnalyticsSender
import app.chart.AnalyticsTracker

/** The sender that screen views are tracked through. */
internal val AnalyticsTracker.tracker: AnalyticsSender
    get() = sender
