package replay.fullscreen.listeners

import analytics.AnalyticsEvent
import analytics.AnalyticsParams

/** The full-screen replay's analytics event [key] (the event's name) with its [params]. */
fun AnalyticsEvent(key: String, params: AnalyticsParams): AnalyticsEvent = AnalyticsEvent(key, params)
