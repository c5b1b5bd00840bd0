package nu.veldezo.event_core.feature.notifications

import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.NotificationAction

/**
 * The notification as a push that opens a screen: the notification itself when it has an
 * action, null when opening it leads nowhere.
 */
val Notification.push: Notification?
    get() = takeIf { action != null }

/** Opens what the notification [push] leads to (and marks it opened), as a tapped push would. */
fun MainViewModel.handleNotification(push: Notification) {
    loadPushNotification(push.id, push.action ?: NotificationAction.Default)
}
