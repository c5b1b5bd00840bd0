package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens an event. */
typealias OpenEventAction = NotificationAction.Event
