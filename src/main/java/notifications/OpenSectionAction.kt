package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens the timeline section of the event. */
typealias OpenSectionAction = NotificationAction.Timeline
