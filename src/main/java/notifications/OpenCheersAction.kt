package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens the cheers of a participant's result. */
typealias OpenCheersAction = NotificationAction.Result
