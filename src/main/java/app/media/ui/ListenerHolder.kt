package app.media.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.media3.common.C
import androidx.media3.common.Player

/**
 * What a video surface shows for [player]: the size of the video ([videoSize], null while it is
 * unknown) and whether the cover over the surface shows ([showCover]: until the first frame is
 * rendered, and again when the playing item has no video). A player listener keeps it current.
 */
class ListenerHolder(player: Player?) {

    /** The state before any player is known: no size, cover shown. */
    constructor() : this(null)

    /** The displayed size of the video (pixel aspect ratio applied), or null while unknown. */
    @JvmField
    val videoSize: MutableState<Size?> = mutableStateOf(player?.let { computeVideoSize(it) })

    /** Whether the cover over the surface shows. */
    @JvmField
    val showCover: MutableState<Boolean> = mutableStateOf(true)

    /** The uid of the last period that had tracks; the surface stays as it is while that period plays. */
    @JvmField
    var lastPeriodUid: Any? = null

    /** The tracks of [player] changed: the cover shows when no video track is selected. */
    fun onTracksChanged(player: Player) {
        val hasVideo = player.isCommandAvailable(Player.COMMAND_GET_TRACKS) &&
            player.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)
        if (!hasVideo) showCover.value = true
    }

    /**
     * Keeps the state current with [player]'s events (video size, first frame, tracks) until the
     * calling coroutine is cancelled.
     */
    suspend fun observe(player: Player): Nothing =
        ia.listenTo(player) { events -> onEvents(player, events) }

    /**
     * Takes in one set of [player]'s events: a new video size once it is known (and the player
     * not idle), the first rendered frame (the cover hides), and changed tracks. On changed tracks
     * the uid of the playing period is kept while it has tracks; when the tracks are empty but the
     * period that last had them still plays, nothing changes (the surface keeps its last frame).
     */
    fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_VIDEO_SIZE_CHANGED)) {
            if (player.videoSize != androidx.media3.common.VideoSize.UNKNOWN && player.playbackState != Player.STATE_IDLE) {
                videoSize.value = computeVideoSize(player)
            }
        }
        if (events.contains(Player.EVENT_RENDERED_FIRST_FRAME)) {
            showCover.value = false
        }
        if (!events.contains(Player.EVENT_TRACKS_CHANGED)) return
        val timeline = if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) player.currentTimeline else androidx.media3.common.Timeline.EMPTY
        if (timeline.isEmpty) {
            lastPeriodUid = null
        } else {
            val period = androidx.media3.common.Timeline.Period()
            if (player.isCommandAvailable(Player.COMMAND_GET_TRACKS) && !player.currentTracks.isEmpty) {
                lastPeriodUid = timeline.getPeriod(player.currentPeriodIndex, period, true).uid
            } else {
                val cached = lastPeriodUid
                if (cached != null) {
                    val index = timeline.getIndexOfPeriod(cached)
                    if (index != androidx.media3.common.C.INDEX_UNSET &&
                        player.currentMediaItemIndex == timeline.getPeriod(index, period).windowIndex
                    ) {
                        return
                    }
                    lastPeriodUid = null
                }
            }
        }
        onTracksChanged(player)
    }

    companion object {
        /** The displayed size of [player]'s video, or null when it has no known size. */
        @JvmStatic
        fun computeVideoSize(player: Player): Size? {
            if (!player.isCommandAvailable(Player.COMMAND_GET_TRACKS)) return null
            val size = player.videoSize
            if (size.width == 0 || size.height == 0) return null
            val ratio = if (size.pixelWidthHeightRatio > 0f) size.pixelWidthHeightRatio else 1f
            return Size(size.width * ratio, size.height.toFloat())
        }
    }
}
