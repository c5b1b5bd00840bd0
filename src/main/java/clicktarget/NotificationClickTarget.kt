package clicktarget

/**
 * Where a tapped push notification leads, as read from its "click_target_data" extra.
 * An id of zero or below means the notification carried none.
 */
sealed class NotificationClickTarget {

    /** The event's timeline. */
    object Timeline : NotificationClickTarget()

    /** The explore screen. */
    object Explore : NotificationClickTarget()

    /** One news article. */
    data class NewsArticle(val articleId: Long) : NotificationClickTarget()

    /** The ranking of one race of an event. */
    data class Ranking(val eventId: Long, val raceId: Long) : NotificationClickTarget() {
        /** The event, as the push service names the ranking's page. */
        val pageId: Long get() = eventId

        /** The race, as the push service names the ranking's section. */
        val sectionId: Long get() = raceId
    }

    /** One event. */
    data class Event(val eventId: Long) : NotificationClickTarget() {
        /** The target's id as the push service reads it (it falls back to the message's "participant_id"). */
        val participantId: Long get() = eventId
    }

    /** No particular target: the app opens as usual. */
    object Default : NotificationClickTarget()
}
