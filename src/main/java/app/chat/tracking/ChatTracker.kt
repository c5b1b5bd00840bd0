package app.chat.tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import analytics.AnalyticsSender
import app.chat.state.ChatStateHolder
import app.tracking.event.TrackingEvent

/** The chat's analytics: each tracked action goes out through [sender] under its [name][track]. */
class ChatTracker(private val sender: AnalyticsSender) {
    /** The chat that is open now and its show, which the chat's events name. */
    val chatState: ChatStateHolder = ChatStateHolder()

    /** Where the chat's shop events go (this tracker). */
    val analytics: ChatTracker? get() = this

    /** Tracks [event] under its event name. */
    fun track(event: TrackingEvent, params: Map<String, String?>) {
        track(event.eventName, params)
    }

    fun track(name: String, params: Map<String, String?> = emptyMap()) {
        sender.track(AnalyticsEvent(name, AnalyticsParams(params)))
    }
}
