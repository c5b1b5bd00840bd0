package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens the app without a particular screen. */
typealias OpenDefaultAction = NotificationAction.Default
