package nu.veldezo.event_core.feature.events_overview

import analytics.AnalyticsSender
import app.chart.AnalyticsTracker

/** The sender that the events overview's analytics events go out with. */
internal val AnalyticsTracker.tracker: AnalyticsSender
    get() = sender
