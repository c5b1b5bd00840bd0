package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Official results: the app has no screen to open for it. */
typealias IgnoredAction = NotificationAction.OfficialResults
