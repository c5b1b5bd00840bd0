package app.analytics

/** When and where in the playlist a player event happened (media3's analytics event time). */
typealias AnalyticsEventTime = androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
