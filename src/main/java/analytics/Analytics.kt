package analytics

/**
 * The analytics service of a screen or feature: events go through [tracker] (also named
 * [client]) to Firebase Analytics.
 */
class Analytics(val tracker: AnalyticsSender) {
    val client: AnalyticsSender
        get() = tracker

    /** The Firebase Analytics instance that the events go to. */
    val firebaseAnalytics
        get() = tracker.firebaseAnalytics

    fun track(event: AnalyticsEvent) = tracker.send(event)

    /** Attributes later events to the user [userId] (null: to nobody). */
    fun identify(userId: String?) = tracker.setUserId(userId)
}
