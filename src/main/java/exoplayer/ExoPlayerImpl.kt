package exoplayer

import android.media.AudioTrack
import android.os.Handler
import android.view.Surface
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.upstream.BandwidthMeter
import exoutil.Util
import mediasource.ShuffleOrder
import text.CueGroup
import java.util.Random

/**
 * The video player. The player library's player does the playing (and is what a PlayerView
 * shows); this class keeps the playlist and state that the app's screens change directly, and
 * hands each change to the library's player: a new playlist goes through the playback thread
 * ([internalPlayer]) and comes back to the application thread as the library's media sources.
 */
@Suppress("DEPRECATION")
class ExoPlayerImpl(builder: PlayerBuilder) : SimpleExoPlayer(builder.toLibraryBuilder()) {

    private val applicationHandler = Handler(applicationLooper)

    @JvmField val listeners = ListenerSet(this, applicationLooper)

    @JvmField val audioFocusManager = AudioFocusManager(builder.context).also { it.playerControl = this }

    @JvmField val audioBecomingNoisyManager = AudioBecomingNoisyManager(builder.context, this)

    @JvmField val streamVolumeManager = StreamVolumeManager(builder.context)

    @JvmField val internalPlayer = InternalPlayer(this, builder.releaseTimeoutMs)

    @JvmField val playbackInfoUpdateHandler = PlaybackInfoUpdateHandler(applicationHandler)

    /** The collector of what the player reports for analytics (the one the library player uses). */
    @JvmField val analyticsCollector: AnalyticsCollector = builder.analyticsCollector

    /** The bandwidth meter; the library player adds its analytics collector to its listeners. */
    @JvmField val bandwidthMeter: BandwidthMeter = builder.bandwidthMeter

    @JvmField var playbackInfo: PlaybackInfo = PlaybackInfo.idle()

    /** The subtitle cues shown now. */
    @JvmField var currentCueGroup: CueGroup = CueGroup.EMPTY

    /** The audio track kept open to hold an audio session id on old devices, if any. */
    @JvmField var sessionIdAudioTrack: AudioTrack? = null

    /** A surface that this player made (and so must release), if any. */
    @JvmField var ownedSurface: Surface? = null

    /** Playlist changes sent to the playback thread and not yet applied. */
    @JvmField var pendingOperationAcks: Int = 0

    /** The playlist entries as the application thread sees them. */
    @JvmField val mediaSourceHolderSnapshots: MutableList<MediaSourceHolderSnapshot> = ArrayList()

    @JvmField var shuffleOrder: ShuffleOrder = ShuffleOrder(IntArray(0), Random())

    @JvmField val useLazyPreparation: Boolean = builder.useLazyPreparation

    /** Players must be used from the thread they were made on (the application thread). */
    fun verifyApplicationThread() {
        check(android.os.Looper.myLooper() == applicationLooper) {
            "Player is accessed on the wrong thread; it belongs to the application thread."
        }
    }

    /**
     * Calls that must reach the library player after the playlist that is on its way to it
     * ([pendingOperationAcks] above 0): preparing and seeking act on that playlist.
     */
    private val afterPlaylistApplied = ArrayList<Runnable>()

    private fun runWhenPlaylistApplied(action: Runnable) {
        if (pendingOperationAcks > 0) afterPlaylistApplied.add(action) else action.run()
    }

    override fun prepare() {
        runWhenPlaylistApplied { super.prepare() }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        super.setPlayWhenReady(playWhenReady)
        audioFocusManager.updateAudioFocus(playbackState, playWhenReady)
    }

    /** Stops playing; [error], when given, is the reason. The playlist stays. */
    fun stopInternal(error: Any?) {
        stop()
        playbackInfo = playbackInfo.copyWithPlaybackState(STATE_IDLE)
    }

    /** Detaches the player from the surfaces it draws video on. */
    fun removeSurfaceCallbacks() {
        clearVideoSurface()
    }

    fun getCurrentWindowIndexInternal(): Int = currentMediaItemIndex

    /** Seeks to [positionMs] in item [mediaItemIndex]; [isRepeatingCurrentItem] is for repeats only. */
    fun seekTo(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) {
        runWhenPlaylistApplied { seekTo(mediaItemIndex, positionMs, COMMAND_SEEK_TO_MEDIA_ITEM, isRepeatingCurrentItem) }
    }

    /**
     * The period and position in it where playback goes on after the playlist became
     * [timeline]: the default position ([windowPositionMs] unset) or [windowPositionMs] of window
     * [windowIndex], as the timeline tells it; null when the timeline is empty.
     */
    fun getPeriodPositionAfterTimelineChanged(timeline: Timeline, windowIndex: Int, windowPositionMs: Long): android.util.Pair<Any, Long>? {
        if (timeline.isEmpty || windowIndex < 0 || windowIndex >= timeline.windowCount) return null
        return timeline.getPeriodPositionUs(Timeline.Window(), Timeline.Period(), windowIndex, Util.msToUs(windowPositionMs))
    }

    /** [playbackInfo] moved onto [timeline] at [periodPosition] (the start of nothing when null). */
    fun maskTimelineAndPosition(playbackInfo: PlaybackInfo, timeline: Timeline, periodPosition: android.util.Pair<Any, Long>?): PlaybackInfo {
        if (periodPosition == null) {
            return playbackInfo.copyWithTimelineAndPosition(timeline, PlaybackInfo.PLACEHOLDER_PERIOD_ID, 0L)
        }
        return playbackInfo.copyWithTimelineAndPosition(timeline, MediaPeriodId(periodPosition.first), periodPosition.second)
    }

    /**
     * Takes [newPlaybackInfo] as the player's state. The library's player tells the listeners of
     * the change when it applies it, so the reasons given here are only recorded.
     */
    fun updatePlaybackInfo(
        newPlaybackInfo: PlaybackInfo,
        timelineChangeReason: Int,
        ignored: Int,
        seekProcessed: Boolean,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        oldMaskingMediaItemIndex: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        playbackInfo = newPlaybackInfo
        lastDiscontinuityReason = if (positionDiscontinuity) positionDiscontinuityReason else null
    }

    /** The reason of the last position jump that [updatePlaybackInfo] recorded, if any. */
    var lastDiscontinuityReason: Int? = null
        private set

    /** The position of [playbackInfo] in microseconds: the playing position once media plays. */
    fun getCurrentPositionUsInternal(playbackInfo: PlaybackInfo): Long =
        if (playbackInfo.timeline.isEmpty) Util.msToUs(0L) else maxOf(playbackInfo.positionUs, Util.msToUs(currentPosition))

    /** Plays the playlist of [update] (on the application thread, from the playback thread). */
    internal fun applyMediaSourceListUpdate(update: MediaSourceListUpdate) {
        if (internalPlayer.released) {
            afterPlaylistApplied.clear()
            return
        }
        val sources = update.holders.map { it.source }
        val startIndex = if (update.windowIndex in sources.indices) update.windowIndex else 0
        val startPositionMs = Util.usToMs(update.positionUs)
        setMediaSources(sources, startIndex, startPositionMs)
        if (update.shuffleOrder.getLength() == sources.size) setShuffleOrder(update.shuffleOrder)
        if (pendingOperationAcks > 0) pendingOperationAcks--
        if (pendingOperationAcks == 0 && afterPlaylistApplied.isNotEmpty()) {
            val actions = afterPlaylistApplied.toList()
            afterPlaylistApplied.clear()
            for (action in actions) action.run()
            // Audio focus follows the state the player is in now that it has media.
            audioFocusManager.updateAudioFocus(playbackState, playWhenReady)
        }
    }

    /** Releases the library's player (on the application thread, from the playback thread). */
    internal fun releaseLibraryPlayer() {
        release()
    }
}
