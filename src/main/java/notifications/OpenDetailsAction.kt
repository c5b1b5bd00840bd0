package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens live tracking of a participant at an event. */
typealias OpenDetailsAction = NotificationAction.LiveTracking
