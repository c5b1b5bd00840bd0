package notifications

import nu.veldezo.event_core.data.model.NotificationAction

/** Notification action: Opens a news article, loaded by the main screen. */
typealias SelectAction = NotificationAction.NewsArticle
