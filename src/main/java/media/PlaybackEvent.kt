package media

/** When a playback event happened: the clock time and the position in the media, in milliseconds. */
data class PlaybackEvent(val realtimeMs: Long, val positionMs: Long)
