package notifications

import clicktarget.NotificationClickTarget
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the "click_target_data" extra of a push notification: a JSON object whose "type" names
 * the target ("timeline", "explore", "news_article", "ranking", "event") and whose "article_id",
 * "event_id" and "race_id" members give the ids. Anything unreadable, an unknown type, or a
 * target without its id (an id of zero or below) gives [NotificationClickTarget.Default].
 */
fun String?.toNotificationClickTarget(): NotificationClickTarget {
    if (this.isNullOrBlank()) return NotificationClickTarget.Default
    val json = try {
        JSONObject(this)
    } catch (e: JSONException) {
        return NotificationClickTarget.Default
    }
    val articleId = json.optLong("article_id", 0L)
    val eventId = json.optLong("event_id", 0L)
    val raceId = json.optLong("race_id", 0L)
    return when (json.optString("type").lowercase()) {
        "timeline" -> NotificationClickTarget.Timeline
        "explore" -> NotificationClickTarget.Explore
        "news_article", "article" ->
            if (articleId > 0) NotificationClickTarget.NewsArticle(articleId) else NotificationClickTarget.Default
        "ranking" ->
            if (eventId > 0 && raceId > 0) NotificationClickTarget.Ranking(eventId, raceId) else NotificationClickTarget.Default
        "event" -> if (eventId > 0) NotificationClickTarget.Event(eventId) else NotificationClickTarget.Default
        else -> NotificationClickTarget.Default
    }
}
