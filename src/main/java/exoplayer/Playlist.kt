package exoplayer

import com.google.android.exoplayer2.AbstractConcatenatedTimeline
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MaskingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import mediasource.ShuffleOrder

/**
 * A media source in the player's playlist: [source] as given, and [mediaSource], the player
 * library's masking source over it, whose timeline stands in for the media until it is read.
 * [uid] tells this entry apart from every other, also from a second entry of the same source.
 */
class MediaSourceHolder(
    @JvmField val source: MediaSource,
    @JvmField val useLazyPreparation: Boolean,
) {
    @JvmField
    val mediaSource: MaskingMediaSource = MaskingMediaSource(source, useLazyPreparation)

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

/**
 * The playlist as one timeline: the windows and periods of its entries one after another, in
 * [shuffleOrder] when shuffling. The player library joins the entries' timelines; this class only
 * tells it which entry holds which window, period and uid.
 */
class PlaylistTimeline(
    snapshots: Collection<MediaSourceHolderSnapshot>,
    shuffleOrder: ShuffleOrder,
) : AbstractConcatenatedTimeline(/* isAtomic= */ false, shuffleOrder) {

    private val timelines: Array<Timeline> = snapshots.map { it.timeline }.toTypedArray()
    private val uids: Array<Any> = snapshots.map { it.uid }.toTypedArray()
    private val firstWindowIndices = IntArray(timelines.size)
    private val firstPeriodIndices = IntArray(timelines.size)
    private val childIndexByUid = HashMap<Any, Int>()
    private val totalWindowCount: Int
    private val totalPeriodCount: Int

    init {
        var windows = 0
        var periods = 0
        for (i in timelines.indices) {
            firstWindowIndices[i] = windows
            firstPeriodIndices[i] = periods
            windows += timelines[i].windowCount
            periods += timelines[i].periodCount
            childIndexByUid[uids[i]] = i
        }
        totalWindowCount = windows
        totalPeriodCount = periods
    }

    override fun getWindowCount(): Int = totalWindowCount

    override fun getPeriodCount(): Int = totalPeriodCount

    /**
     * The entry that holds [index]: the last one whose first index (of [firstIndices]) is at most
     * [index], going back past entries that hold no index at all ([countOf] gives 0), since those
     * share their first index with the entry after them.
     */
    private fun childIndexOf(firstIndices: IntArray, index: Int, countOf: (Timeline) -> Int): Int {
        var low = 0
        var high = firstIndices.size - 1
        var found = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (firstIndices[mid] <= index) {
                found = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        while (found > 0 && countOf(timelines[found]) == 0) found--
        return found
    }

    override fun getChildIndexByPeriodIndex(periodIndex: Int): Int =
        childIndexOf(firstPeriodIndices, periodIndex) { it.periodCount }

    override fun getChildIndexByWindowIndex(windowIndex: Int): Int =
        childIndexOf(firstWindowIndices, windowIndex) { it.windowCount }

    override fun getChildIndexByChildUid(childUid: Any): Int = childIndexByUid[childUid] ?: -1

    override fun getTimelineByChildIndex(childIndex: Int): Timeline = timelines[childIndex]

    override fun getFirstPeriodIndexByChildIndex(childIndex: Int): Int = firstPeriodIndices[childIndex]

    override fun getFirstWindowIndexByChildIndex(childIndex: Int): Int = firstWindowIndices[childIndex]

    override fun getChildUidByChildIndex(childIndex: Int): Any = uids[childIndex]
}

/** A period of the playlist: the player library's period id (its [MediaPeriodId.periodUid]). */
typealias MediaPeriodId = com.google.android.exoplayer2.source.MediaSource.MediaPeriodId

/**
 * The player's state as the application thread sees it: the playlist [timeline], the playing
 * period ([periodId]) and the loading one ([loadingMediaPeriodId]), the [playbackState] (1 idle,
 * 2 buffering, 3 ready, 4 ended), the playing position and how far media is buffered.
 */
class PlaybackInfo(
    @JvmField val timeline: Timeline,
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
    fun copyWithTimelineAndPosition(timeline: Timeline, periodId: MediaPeriodId, positionUs: Long): PlaybackInfo =
        PlaybackInfo(timeline, periodId, periodId, playbackState, positionUs, positionUs, 0L)

    companion object {
        /** The period of an empty playlist: a uid of its own, matching no entry. */
        @JvmField
        val PLACEHOLDER_PERIOD_ID = MediaPeriodId(Any())

        /** An idle player with an empty playlist. */
        @JvmStatic
        fun idle(): PlaybackInfo =
            PlaybackInfo(Timeline.EMPTY, PLACEHOLDER_PERIOD_ID, PLACEHOLDER_PERIOD_ID, 1, 0L, 0L, 0L)
    }
}
