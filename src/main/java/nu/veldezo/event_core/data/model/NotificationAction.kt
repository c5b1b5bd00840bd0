package nu.veldezo.event_core.data.model

import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

/**
 * What opening a push notification does. It travels in the notification's intent as the
 * "extra_notification_action" extra.
 */
sealed class NotificationAction : Parcelable {
    /** Opens the app without a particular screen. */
    @Parcelize
    data object Default : NotificationAction()

    @Parcelize
    data object Timeline : NotificationAction()

    @Parcelize
    data object Explore : NotificationAction()

    @Parcelize
    data object OfficialResults : NotificationAction()

    /** Live tracking of a participant at an event. */
    @Parcelize
    data class LiveTracking(val participantId: Long, val eventId: Long) : NotificationAction() {
        val firstId: Long get() = participantId
        val secondId: Long get() = eventId
    }

    /** The result of a participant. */
    @Parcelize
    data class Result(val participantId: Long) : NotificationAction() {
        val id: Long get() = participantId
    }

    @Parcelize
    data class NewsArticle(val articleId: Long) : NotificationAction() {
        val id: Long get() = articleId
    }

    /** The ranking of a race of an event. */
    @Parcelize
    data class Ranking(val eventId: Long, val raceId: Long?) : NotificationAction() {
        val id: Long get() = eventId
        val subId: Long? get() = raceId
    }

    @Parcelize
    data class Event(val eventId: Long) : NotificationAction() {
        val id: Long get() = eventId
    }

    /**
     * Reads and writes an action as the push messages write their click targets: its "type" with
     * the ids it needs ("article_id", "event_id", "race_id", "participant_id").
     */
    object JsonAdapter {
        @FromJson
        fun fromJson(json: Map<String, Any?>): NotificationAction {
            fun id(name: String) = (json[name] as? Number)?.toLong()
            return when (json["type"]) {
                "timeline" -> Timeline
                "explore" -> Explore
                "official_results" -> OfficialResults
                "live_tracking" -> LiveTracking(id("participant_id") ?: 0, id("event_id") ?: 0)
                "result" -> Result(id("participant_id") ?: 0)
                "news_article" -> NewsArticle(id("article_id") ?: 0)
                "ranking" -> Ranking(id("event_id") ?: 0, id("race_id"))
                "event" -> Event(id("event_id") ?: 0)
                else -> Default
            }
        }

        @ToJson
        fun toJson(action: NotificationAction): Map<String, Any?> = when (action) {
            Default -> mapOf("type" to "default")
            Timeline -> mapOf("type" to "timeline")
            Explore -> mapOf("type" to "explore")
            OfficialResults -> mapOf("type" to "official_results")
            is LiveTracking -> mapOf("type" to "live_tracking", "participant_id" to action.participantId, "event_id" to action.eventId)
            is Result -> mapOf("type" to "result", "participant_id" to action.participantId)
            is NewsArticle -> mapOf("type" to "news_article", "article_id" to action.articleId)
            is Ranking -> mapOf("type" to "ranking", "event_id" to action.eventId, "race_id" to action.raceId)
            is Event -> mapOf("type" to "event", "event_id" to action.eventId)
        }
    }
}
