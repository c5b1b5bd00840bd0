package nu.veldezo.event_core.data.model

import android.os.Parcelable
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
}
