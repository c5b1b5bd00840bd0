package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens the ranking of a race of an event. */
typealias OpenStageAction = NotificationAction.Ranking
