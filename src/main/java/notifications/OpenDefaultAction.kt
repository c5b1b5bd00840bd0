package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Official results: opens the app at its start, as no screen of their own stands. */
typealias OpenDefaultAction = NotificationAction.OfficialResults
