package app.chat.tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsSender

/** The chat's analytics: each tracked action goes out through [sender] under its [name][track]. */
class ChatTracker(private val sender: AnalyticsSender) {
    fun track(name: String, params: Map<String, String?> = emptyMap()) {
        sender.track(AnalyticsEvent(name, AnalyticsParams(params)))
    }
}
