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
    data class Ranking(val eventId: Long, val raceId: Long) : NotificationClickTarget()

    /** One event. */
    data class Event(val eventId: Long) : NotificationClickTarget()

    /** No particular target: the app opens as usual. */
    object Default : NotificationClickTarget()
}
