package exoplayer

import com.google.android.exoplayer2.Timeline
import mediasource.ProgressiveMediaSource
import mediasource.ShuffleOrder

/**
 * A media source in the player's playlist. [uid] tells this entry apart from every other, also
 * from a second entry of the same source.
 */
class MediaSourceHolder(
    @JvmField val mediaSource: ProgressiveMediaSource,
    @JvmField val useLazyPreparation: Boolean,
) {
    @JvmField
    val uid: Any = Any()
}

/** What the player knows of a playlist entry: its [uid] and its source's [timeline]. */
class MediaSourceHolderSnapshot(@JvmField val uid: Any, @JvmField val timeline: Timeline)

/**
 * A new playlist for the playback thread: the [holders], their [shuffleOrder], and where to start
 * ([windowIndex], [positionUs]; the unset time for the item's default position).
 */
class MediaSourceListUpdate(
    @JvmField val holders: List<MediaSourceHolder>,
    @JvmField val shuffleOrder: ShuffleOrder,
    @JvmField val windowIndex: Int,
    @JvmField val positionUs: Long,
)

/** The playlist as one timeline: the windows of its entries one after another. */
class PlaylistTimeline(
    snapshots: List<MediaSourceHolderSnapshot>,
    @JvmField val shuffleOrder: ShuffleOrder,
) {
    private val entries = snapshots.toList()

    /** The number of windows of all entries. */
    val windowCount: Int = entries.sumOf { it.timeline.windowCount }

    fun isEmpty(): Boolean = windowCount == 0

    /** The window played first: the first in shuffle order when shuffling, else the first. */
    fun getFirstWindowIndex(shuffleModeEnabled: Boolean): Int = when {
        isEmpty() -> -1
        shuffleModeEnabled && shuffleOrder.length > 0 -> windowIndexOfEntry(shuffleOrder.firstIndex)
        else -> 0
    }

    /** The uid of the entry that holds window [windowIndex]. */
    fun uidOfWindow(windowIndex: Int): Any? {
        var first = 0
        for (entry in entries) {
            val count = entry.timeline.windowCount
            if (windowIndex < first + count) return entry.uid
            first += count
        }
        return null
    }

    private fun windowIndexOfEntry(entryIndex: Int): Int =
        entries.take(entryIndex.coerceIn(0, entries.size)).sumOf { it.timeline.windowCount }

    companion object {
        /** The timeline of an empty playlist. */
        @JvmStatic
        fun empty(): PlaylistTimeline = PlaylistTimeline(emptyList(), ShuffleOrder(IntArray(0), java.util.Random()))
    }
}

/** A period of the playlist: the entry it belongs to ([periodUid], null while there is none). */
class MediaPeriodId(@JvmField val periodUid: Any?)

/**
 * The player's state as the application thread sees it: the playlist [timeline], the playing
 * period ([periodId]) and the loading one ([loadingMediaPeriodId]), the [playbackState] (1 idle,
 * 2 buffering, 3 ready, 4 ended), the playing position and how far media is buffered.
 */
class PlaybackInfo(
    @JvmField val timeline: PlaylistTimeline,
    @JvmField val periodId: MediaPeriodId,
    @JvmField val loadingMediaPeriodId: MediaPeriodId,
    @JvmField val playbackState: Int,
    @JvmField val positionUs: Long,
    @JvmField var bufferedPositionUs: Long,
    @JvmField var totalBufferedDurationUs: Long,
) {
    fun copyWithPlaybackState(playbackState: Int): PlaybackInfo =
        PlaybackInfo(timeline, periodId, loadingMediaPeriodId, playbackState, positionUs, bufferedPositionUs, totalBufferedDurationUs)

    fun copyWithLoadingMediaPeriodId(loadingMediaPeriodId: MediaPeriodId): PlaybackInfo =
        PlaybackInfo(timeline, periodId, loadingMediaPeriodId, playbackState, positionUs, bufferedPositionUs, totalBufferedDurationUs)

    /** The same state on [timeline], at [periodId] and [positionUs], with nothing buffered past it. */
    fun copyWithTimelineAndPosition(timeline: PlaylistTimeline, periodId: MediaPeriodId, positionUs: Long): PlaybackInfo =
        PlaybackInfo(timeline, periodId, periodId, playbackState, positionUs, positionUs, 0L)

    companion object {
        /** An idle player with an empty playlist. */
        @JvmStatic
        fun idle(): PlaybackInfo {
            val none = MediaPeriodId(null)
            return PlaybackInfo(PlaylistTimeline.empty(), none, none, 1, 0L, 0L, 0L)
        }
    }
}
