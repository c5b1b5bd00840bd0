package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/**
 * Notification action: Default, a message without a screen of its own. The app opens on its event anyway, and
 * MainActivity hands this on after a legacy category's own action, which it must leave in place.
 */
typealias IgnoredAction = NotificationAction.Default
