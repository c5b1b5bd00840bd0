package navigation

import clicktarget.NotificationClickTarget
import nu.veldezo.event_core.data.model.NotificationAction

// The push service names the click targets of a message and the actions that opening its
// notification takes under these names; they are the targets of [NotificationClickTarget] and the
// actions of [NotificationAction] that the main activity reads, in the same order.

/** The timeline target. */
typealias LiveTrackingTarget = NotificationClickTarget.Timeline

/** The explore target. */
typealias GeneralTarget = NotificationClickTarget.Explore

/** A news article target ([NotificationClickTarget.NewsArticle.articleId]). */
typealias ArticleTarget = NotificationClickTarget.NewsArticle

/** A ranking target: its page is the event, its section the race. */
typealias PageTarget = NotificationClickTarget.Ranking

/** No particular target. */
typealias OtherTarget = NotificationClickTarget.Default

/** An event target, under the id the push message names it by. */
typealias ParticipantTarget = NotificationClickTarget.Event

/** Opens the timeline. */
typealias OpenLiveTrackingAction = NotificationAction.Timeline

/** Opens the explore screen. */
typealias GeneralAction = NotificationAction.Explore

/** Opens a news article. */
typealias ArticleAction = NotificationAction.NewsArticle

/** Opens the ranking of a race of an event. */
typealias PageAction = NotificationAction.Ranking

/** Opens the app as usual. */
typealias DefaultAction = NotificationAction.Default

/** Opens an event. */
typealias ParticipantAction = NotificationAction.Event
