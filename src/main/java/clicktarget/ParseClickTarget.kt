package clicktarget

import notifications.toNotificationClickTarget

/**
 * The target of a push message, read from its "click_target_data" value (see
 * [toNotificationClickTarget]); a missing or unreadable value gives [NotificationClickTarget.Default].
 */
fun parseClickTarget(data: String?): NotificationClickTarget = data.toNotificationClickTarget()
