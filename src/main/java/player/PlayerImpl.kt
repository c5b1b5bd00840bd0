package player

/** The app's video player as Media3 builds it (ExoPlayer). */
typealias PlayerImpl = androidx.media3.exoplayer.ExoPlayer
