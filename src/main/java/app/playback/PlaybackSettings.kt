package app.playback

/** The playback speed and pitch (media3's playback parameters). */
typealias PlaybackSettings = androidx.media3.common.PlaybackParameters
