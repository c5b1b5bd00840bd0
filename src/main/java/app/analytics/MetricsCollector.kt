package app.analytics

import androidx.media3.common.PlaybackException

/**
 * Playback metrics gathered over one playback session: the last [playerError], and the running
 * counts of [droppedFrames] and [playedFrames] (rendered video frames).
 */
class MetricsCollector {
    @JvmField
    var playerError: PlaybackException? = null

    @JvmField
    var droppedFrames: Int = 0

    @JvmField
    var playedFrames: Int = 0

    /** The share of frames dropped so far, 0 when none were shown. */
    val dropRate: Float
        get() {
            val total = droppedFrames + playedFrames
            return if (total == 0) 0f else droppedFrames.toFloat() / total
        }
}
