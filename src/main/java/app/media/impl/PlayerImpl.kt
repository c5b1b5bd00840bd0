package app.media.impl

/** The ExoPlayer that plays the app's media (Media3's ExoPlayer). */
typealias PlayerImpl = androidx.media3.exoplayer.ExoPlayer
