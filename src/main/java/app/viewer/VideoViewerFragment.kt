/*
 * Plays one video from a URL argument in a PlayerView, building the player in onResume and tearing
 * it down completely in onPause. The playback position is the only state kept across that cycle:
 * onPause reads it from the player, onSaveInstanceState stores it, onViewCreated reads it back,
 * and onResume seeks to it after preparing a new player. While resumed, a positive chat id from
 * the arguments is marked as the active chat, and onPause clears it again. Setting the media and
 * releasing the player are carried out step by step on the player's fields and helpers instead of
 * single calls.
 */
package app.viewer

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import bandwidth.DefaultBandwidthMeter
import base.BaseFragment
import chat.ActiveChatTracker
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.common.collect.ImmutableList
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.CardBinding
import datasource.DataSourceFactory
import drm.DrmSessionManagers
import events.ListenerEvent
import exoplayer.ClippingConfigurationBuilder
import exoplayer.ClippingProperties
import exoplayer.DefaultLoadControl
import exoplayer.ExoPlayerImpl
import exoplayer.LibraryInfo
import exoplayer.LiveConfiguration
import exoplayer.LocalConfiguration
import exoplayer.MediaItem
import exoplayer.MediaMetadata
import exoplayer.MediaSourceHolder
import exoplayer.MediaSourceHolderSnapshot
import exoplayer.MediaSourceListUpdate
import exoplayer.PlayerBuilder
import exoplayer.PlaylistTimeline
import exoplayer.RequestMetadata
import exoutil.Assertions
import exoutil.Util
import extractor.ExtractorsFactory
import loaderror.LoadErrorPolicy
import mediasource.ProgressiveMediaSource
import mediasource.ShuffleOrder
import progressive.ProgressiveExtractorFactory
import runnables.LambdaRunnable
import suppliers.LambdaSupplier
import text.CueGroup
import trackselection.DefaultTrackSelector
import ui.PlayerListener
import util.Logger
import java.util.Collections
import java.util.Random

/**
 * Argument keys for the video URL and the chat id, both read in onResume.
 */
const val ARGS_KEY_URL = "ARGS_KEY_URL"
internal const val ARGS_KEY_CHAT_ID = "ARGS_KEY_CHAT_ID"

class VideoViewerFragment : BaseFragment() {

    /**
     * Last known position; onResume only seeks when it is positive, so 0 plays from the start.
     */
    var playbackPosition: Long = 0
    /**
     * Null whenever the fragment is not resumed; onResume builds a player only while this is null,
     * and onPause resets it after release.
     */
    var player: ExoPlayerImpl? = null
    var binding: CardBinding? = null
    /**
     * One listener instance, added to each newly built player in onResume.
     */
    val playerListener = PlayerListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_video_viewer, container, false)
        val root = view as FrameLayout
        val videoViewerExoPlayer = ViewFinder.findChildViewById(R.id.videoViewerExoPlayer, view) as PlayerView?
        if (videoViewerExoPlayer == null) {
            val resourceName = view.resources.getResourceName(R.id.videoViewerExoPlayer)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = CardBinding(3, root, videoViewerExoPlayer)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // Restores the value written by onSaveInstanceState; with no saved state the field
            // keeps its current value.
            playbackPosition = getLong("position", 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause, even with no player, pairing with the set in onResume.
        ActiveChatTracker.clearActiveChat(context)
        val current = player
        if (current != null) {
            // Captured before stop and release so the next onResume can seek back to it.
            playbackPosition = current.getCurrentPosition()

            // Stop playback
            player?.let { stopping ->
                stopping.verifyApplicationThread()
                stopping.verifyApplicationThread()
                stopping.audioFocusManager.updateAudioFocus(1, stopping.getPlayWhenReady())
                // After the stop the cues are replaced by an empty group so no stale cue remains.
                stopping.stopInternal(null)
                stopping.currentCueGroup = CueGroup(ImmutableList.of())
            }

            // Release the player and everything it holds
            player?.let { releasing ->
                val builder = StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasing)))
                    .append(" [ExoPlayerLib/2.18.7] [")
                    .append(Util.deviceDebugInfo).append("] [")
                // The module list is read while holding the LibraryInfo class monitor.
                val registeredModules = synchronized(LibraryInfo::class.java) {
                    LibraryInfo.registeredModulesString
                }
                Assertions.logInfo("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
                releasing.verifyApplicationThread()
                // Below API 21 a separate AudioTrack held for the session id is released and
                // cleared.
                if (Util.sdkInt < 21) {
                    val track = releasing.sessionIdAudioTrack
                    if (track != null) {
                        track.release()
                        releasing.sessionIdAudioTrack = null
                    }
                }
                releasing.audioBecomingNoisyManager.disable()
                val streamVolumeManager = releasing.streamVolumeManager
                val volumeReceiver = streamVolumeManager.volumeReceiver
                if (volumeReceiver != null) {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered; the failure is only logged so the rest of the release still
                    // runs.
                    try {
                        streamVolumeManager.context.unregisterReceiver(volumeReceiver)
                    } catch (e: RuntimeException) {
                        Assertions.logWarning("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                    }
                    streamVolumeManager.volumeReceiver = null
                }
                val audioFocusManager = releasing.audioFocusManager
                audioFocusManager.playerControl = null
                audioFocusManager.abandonAudioFocus()
                val internalPlayer = releasing.internalPlayer
                // Under the internal player's lock: if it is not yet released and its playback
                // thread is alive, a message is sent and the caller waits up to releaseTimeoutMs
                // for the released flag. An already released player or a dead thread counts as
                // released at once.
                val released = synchronized(internalPlayer) {
                    if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive) {
                        internalPlayer.handler.sendEmptyMessage(7)
                        internalPlayer.waitUninterruptibly(
                            LambdaSupplier(4, internalPlayer),
                            internalPlayer.releaseTimeoutMs
                        )
                        internalPlayer.released
                    } else {
                        true
                    }
                }
                // A release that timed out is reported to the listeners before they are released.
                if (!released) {
                    releasing.listeners.sendEvent(10, ListenerEvent(14))
                }
                releasing.listeners.release()
                // Pending playback-info updates are dropped so none is delivered after release.
                releasing.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null)
                val bandwidthListeners =
                    (releasing.bandwidthMeter as DefaultBandwidthMeter).eventDispatcher.listeners
                val analyticsCollector = releasing.analyticsCollector
                // Only entries whose listener is this player's analytics collector are marked
                // released and taken out of the bandwidth meter's list.
                for (listener in bandwidthListeners) {
                    if (listener.eventListener === analyticsCollector) {
                        listener.released = true
                        bandwidthListeners.remove(listener)
                    }
                }
                // The playback info is reset in steps: new state, loading period set to the
                // playing period, buffered position pulled to the playback position, total
                // buffered duration set to 0.
                var playbackInfo = releasing.playbackInfo.copyWithPlaybackState(1)
                releasing.playbackInfo = playbackInfo
                playbackInfo = playbackInfo.copyWithLoadingMediaPeriodId(playbackInfo.periodId)
                releasing.playbackInfo = playbackInfo
                playbackInfo.bufferedPositionUs = playbackInfo.positionUs
                releasing.playbackInfo.totalBufferedDurationUs = 0L
                val collector = releasing.analyticsCollector
                val collectorHandler = collector.handler
                // The collector's handler must exist; checkStateNotNull throws before anything is
                // posted.
                Assertions.checkStateNotNull(collectorHandler)
                collectorHandler.post(LambdaRunnable(13, collector))
                val trackSelector = releasing.trackSelector as DefaultTrackSelector
                synchronized(trackSelector.lock) {
                    // The spatializer is released only on API 32 and up, under the selector's
                    // lock.
                    if (Util.sdkInt >= 32) {
                        trackSelector.spatializer?.release()
                    }
                }
                trackSelector.invalidationListener = null
                trackSelector.bandwidthMeter = null
                releasing.removeSurfaceCallbacks()
                val surface = releasing.ownedSurface
                if (surface != null) {
                    surface.release()
                    releasing.ownedSurface = null
                }
                releasing.currentCueGroup = CueGroup.EMPTY
            }
            // Cleared so the next onResume builds a fresh player.
            player = null
        }
    }

    override fun onResume() {
        super.onResume()
        val url = arguments?.getString(ARGS_KEY_URL)
        // A chat id of 0, the default when the key is missing, or below leaves the active chat
        // untouched.
        arguments?.getLong(ARGS_KEY_CHAT_ID)?.let {
            if (it > 0) {
                ActiveChatTracker.setActiveChat(context, it, null)
            }
        }
        // A new player is built only when none exists and a URL was given; with a player already
        // present and a URL, nothing further happens.
        if (player == null && url != null) {

            val trackSelector = DefaultTrackSelector(requireContext())
            val loadControl = DefaultLoadControl()
            val builder = PlayerBuilder(requireContext())
            // Every setter is guarded by checkState on buildCalled, which is set before
            // construction, so this builder cannot yield a second player.
            Assertions.checkState(!builder.buildCalled)
            builder.trackSelectorSupplier = LambdaSupplier(3, trackSelector)
            Assertions.checkState(!builder.buildCalled)
            builder.loadControlSupplier = LambdaSupplier(2, loadControl)
            Assertions.checkState(!builder.buildCalled)
            builder.buildCalled = true
            player = ExoPlayerImpl(builder)

            (binding!!.videoViewerExoPlayer as PlayerView).player = player
            val contentUri = Uri.parse(url)
            val dataSourceFactory = DataSourceFactory(requireContext(), 12)
            val extractorsFactory = ExtractorsFactory()
            val mediaExtractorFactory = ProgressiveExtractorFactory(12, extractorsFactory)
            val loadErrorPolicy = LoadErrorPolicy()
            val clippingBuilder = ClippingConfigurationBuilder()
            val localConfiguration = if (contentUri != null) {
                LocalConfiguration(contentUri, null, ImmutableList.of())
            } else {
                null
            }
            // Empty media id, clipping from a fresh builder, and empty media and request metadata.
            val mediaItem = MediaItem(
                "",
                ClippingProperties(clippingBuilder),
                localConfiguration,
                LiveConfiguration(
                    -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                    -3.4028235E38f, -3.4028235E38f
                ),
                MediaMetadata.EMPTY,
                RequestMetadata.EMPTY
            )
            // A missing local configuration throws here, before the media source is created.
            localConfiguration!!
            val progressiveMediaSource = ProgressiveMediaSource(
                mediaItem,
                dataSourceFactory,
                mediaExtractorFactory,
                DrmSessionManagers.unsupported,
                loadErrorPolicy
            )

            // The listener is attached before the playlist is set, so it receives the updates that
            // follow.
            player?.listeners?.add(playerListener)

            // Replace the playlist with the single media source
            player?.let { exoPlayer ->
                exoPlayer.verifyApplicationThread()
                val mediaSources = Collections.singletonList(progressiveMediaSource)
                exoPlayer.verifyApplicationThread()
                exoPlayer.verifyApplicationThread()
                exoPlayer.getCurrentWindowIndexInternal()
                exoPlayer.getCurrentPosition()
                // Incremented once for the list update posted to the playback thread below.
                exoPlayer.pendingOperationAcks++
                val holderSnapshots = exoPlayer.mediaSourceHolderSnapshots
                // Every existing entry is removed, last index first, and the shuffle order is
                // rebuilt without them.
                if (!holderSnapshots.isEmpty()) {
                    val size = holderSnapshots.size
                    for (i in size - 1 downTo 0) {
                        exoPlayer.mediaSourceHolderSnapshots.removeAt(i)
                    }
                    val oldShuffleOrder = exoPlayer.shuffleOrder
                    val oldShuffled = oldShuffleOrder.shuffled
                    val newShuffled = IntArray(oldShuffled.size - size)
                    var removedCount = 0
                    // Indices below size belong to removed entries and are dropped; the rest move
                    // down by size and keep their order. E.g. size 2 and shuffled [3, 0, 2, 1]
                    // give [1, 0].
                    for (i in oldShuffled.indices) {
                        var index = oldShuffled[i]
                        if (index >= 0 && index < size) {
                            removedCount++
                        } else {
                            val target = i - removedCount
                            if (index >= 0) {
                                index -= size
                            }
                            newShuffled[target] = index
                        }
                    }
                    // The new Random is seeded from the old one, so the shuffle randomness
                    // continues instead of restarting.
                    val seed = oldShuffleOrder.random.nextLong()
                    exoPlayer.shuffleOrder = ShuffleOrder(newShuffled, Random(seed))
                }
                val holders = ArrayList<MediaSourceHolder>()
                for (i in mediaSources.indices) {
                    // Each source gets a holder, and a snapshot with the holder's uid and the
                    // source's timeline goes in at the same index, so holders and snapshots line
                    // up.
                    val holder = MediaSourceHolder(mediaSources[i], exoPlayer.useLazyPreparation)
                    holders.add(holder)
                    val timeline = holder.mediaSource.timeline
                    val uid = holder.uid
                    holderSnapshots.add(i, MediaSourceHolderSnapshot(uid, timeline))
                }
                // The new entries go in at the start of the shuffle order, matching their place at
                // the start of the snapshot list.
                exoPlayer.shuffleOrder = exoPlayer.shuffleOrder.cloneAndInsertAtStart(holders.size)
                val timeline = PlaylistTimeline(exoPlayer.mediaSourceHolderSnapshots, exoPlayer.shuffleOrder)
                val isEmpty = timeline.isEmpty()
                val windowCount = timeline.windowCount
                if (!isEmpty && -1 >= windowCount) {
                    throw IllegalSeekPositionException()
                }
                // The start window depends on the shuffle mode; the code below treats -1 as no
                // start window.
                val startWindowIndex = timeline.getFirstWindowIndex(exoPlayer.shuffleModeEnabled)
                val maskedPlaybackInfo = exoPlayer.maskTimelineAndPosition(
                    exoPlayer.playbackInfo,
                    timeline,
                    exoPlayer.getPeriodPositionAfterTimelineChanged(timeline, startWindowIndex, -9223372036854775807L)
                )
                val state = maskedPlaybackInfo.playbackState
                // The masked state is replaced only when a start window exists and the state is
                // not 1; a start index at or past windowCount is handled like an empty timeline.
                val maskingPlaybackState = if (startWindowIndex != -1 && state != 1) {
                    if (timeline.isEmpty() || startWindowIndex >= windowCount) 4 else 2
                } else {
                    state
                }
                val newPlaybackInfo = maskedPlaybackInfo.copyWithPlaybackState(maskingPlaybackState)
                val internalPlayer = exoPlayer.internalPlayer
                val startPositionUs = Util.msToUs(-9223372036854775807L)
                val shuffleOrder = exoPlayer.shuffleOrder
                // The new list reaches the playback thread as a message, while updatePlaybackInfo
                // applies the masked info at once on this thread.
                internalPlayer.handler.obtainMessage(
                    17,
                    MediaSourceListUpdate(holders, shuffleOrder, startWindowIndex, startPositionUs)
                ).sendToTarget()
                exoPlayer.updatePlaybackInfo(
                    newPlaybackInfo, 0, 1, false,
                    exoPlayer.playbackInfo.periodId.periodUid != newPlaybackInfo.periodId.periodUid &&
                        !exoPlayer.playbackInfo.timeline.isEmpty(),
                    4, exoPlayer.getCurrentPositionUsInternal(newPlaybackInfo), -1, false
                )
            }

            player?.prepare()
            player?.setPlayWhenReady(true)
            // A saved position is applied by seeking within the current item; 0 skips the seek.
            playbackPosition.apply {
                if (this > 0) {
                    player?.let {
                        it.seekTo(it.getCurrentMediaItemIndex(), this, false)
                    }
                }
            }
        } else if (url == null) {
            // The code is fixed at 2005, neither 2001 nor 2002, so this path always shows
            // failure_video_playback.
            val error = PlaybackException(
                "Null url provided",
                null,
                2005
            )
            activity?.apply {
                val errorCode = error.errorCode
                val messageRes = if (errorCode != 2001 && errorCode != 2002) {
                    val logLevel = Logger.level
                    val message = "Unrecoverable error while playing the video - error:" + error.errorCodeName
                    R.string.failure_video_playback
                } else {
                    val logLevel = Logger.level
                    R.string.failure_offline
                }
                Toast.makeText(this, messageRes, Toast.LENGTH_SHORT)
                    .show()

                // The host activity is closed after the toast, so the viewer never stays open
                // without a URL.
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated; when the player was released before saving, this is the
        // position taken in onPause.
        outState.putLong("position", playbackPosition)
    }
}
