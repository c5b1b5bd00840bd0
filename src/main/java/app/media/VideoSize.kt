package app.media

/** Media3's video size. */
typealias VideoSize = androidx.media3.common.VideoSize
