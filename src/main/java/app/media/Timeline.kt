package app.media

/** Media3's timeline of the playlist's windows and periods. */
typealias Timeline = androidx.media3.common.Timeline
