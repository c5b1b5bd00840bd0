package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/** A notification in the in-app notification list. */
data class Notification(
    val id: Long,
    val title: String? = null,
    val body: String? = null,
    val date: ZonedDateTime? = null,
    val read: Boolean = false,
    val action: NotificationAction? = null,
)
