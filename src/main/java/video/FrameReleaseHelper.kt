package video

/**
 * Times the release of video frames to the display's vsync: [vsyncDurationNs] is the display's
 * frame period and [vsyncOffsetNs] the point in it at which frames are released (both
 * nanoseconds; Long.MIN_VALUE + 1 while unknown).
 */
class FrameReleaseHelper {
    @JvmField
    var vsyncDurationNs: Long = UNKNOWN

    @JvmField
    var vsyncOffsetNs: Long = UNKNOWN

    /** [releaseTimeNs] moved to the closest vsync, offset by [vsyncOffsetNs]. */
    fun adjustToVsync(releaseTimeNs: Long, lastVsyncNs: Long): Long {
        if (vsyncDurationNs == UNKNOWN || lastVsyncNs == UNKNOWN) return releaseTimeNs
        val periods = Math.round((releaseTimeNs - lastVsyncNs).toDouble() / vsyncDurationNs)
        return lastVsyncNs + periods * vsyncDurationNs - (vsyncDurationNs - vsyncOffsetNs)
    }

    companion object {
        const val UNKNOWN = -9223372036854775807L
    }
}
