package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens the explore screen. */
typealias OpenExploreAction = NotificationAction.Explore
