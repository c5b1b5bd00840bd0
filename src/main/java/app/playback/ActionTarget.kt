package app.playback

/** The metadata of the playing item (media3's media metadata). */
typealias ActionTarget = androidx.media3.common.MediaMetadata
