package exoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.StreamKey
import com.google.common.collect.ImmutableList

/**
 * One piece of media to play: its [mediaId], the part of it to play ([clippingConfiguration]),
 * where it is ([localConfiguration], null for media not yet located), how to play it live
 * ([liveConfiguration]) and what it is ([mediaMetadata], [requestMetadata]).
 */
class MediaItem(
    @JvmField val mediaId: String,
    @JvmField val clippingConfiguration: ClippingProperties,
    @JvmField val localConfiguration: LocalConfiguration?,
    @JvmField val liveConfiguration: LiveConfiguration,
    @JvmField val mediaMetadata: MediaMetadata,
    @JvmField val requestMetadata: RequestMetadata,
) {
    /** The same media item in the player library's form. */
    fun toLibraryItem(): com.google.android.exoplayer2.MediaItem {
        val builder = com.google.android.exoplayer2.MediaItem.Builder()
            .setMediaId(mediaId)
            .setClipStartPositionMs(clippingConfiguration.startPositionMs)
            .setClipEndPositionMs(clippingConfiguration.endPositionMs)
            .setClipRelativeToLiveWindow(clippingConfiguration.relativeToLiveWindow)
            .setClipRelativeToDefaultPosition(clippingConfiguration.relativeToDefaultPosition)
            .setClipStartsAtKeyFrame(clippingConfiguration.startsAtKeyFrame)
            .setLiveTargetOffsetMs(liveConfiguration.targetOffsetMs)
            .setLiveMinOffsetMs(liveConfiguration.minOffsetMs)
            .setLiveMaxOffsetMs(liveConfiguration.maxOffsetMs)
            .setLiveMinPlaybackSpeed(liveConfiguration.minPlaybackSpeed)
            .setLiveMaxPlaybackSpeed(liveConfiguration.maxPlaybackSpeed)
        localConfiguration?.let { local ->
            builder.setUri(local.uri)
            builder.setMimeType(local.mimeType)
        }
        return builder.build()
    }
}

/** Builds the clipping of a media item; by default the whole media plays. */
class ClippingConfigurationBuilder {
    @JvmField var startPositionMs: Long = 0L
    @JvmField var endPositionMs: Long = C.TIME_END_OF_SOURCE
    @JvmField var relativeToLiveWindow: Boolean = false
    @JvmField var relativeToDefaultPosition: Boolean = false
    @JvmField var startsAtKeyFrame: Boolean = false
}

/** The part of a media item that plays, as [ClippingConfigurationBuilder] set it. */
class ClippingProperties(builder: ClippingConfigurationBuilder) {
    @JvmField val startPositionMs: Long = builder.startPositionMs
    @JvmField val endPositionMs: Long = builder.endPositionMs
    @JvmField val relativeToLiveWindow: Boolean = builder.relativeToLiveWindow
    @JvmField val relativeToDefaultPosition: Boolean = builder.relativeToDefaultPosition
    @JvmField val startsAtKeyFrame: Boolean = builder.startsAtKeyFrame
}

/** Where a media item is: its [uri], its [mimeType] (null to detect it) and the streams to keep. */
class LocalConfiguration(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val streamKeys: ImmutableList<StreamKey>,
)

/**
 * How a live media item plays: its target, minimum and maximum offsets from the live edge and its
 * playback speed range. The unset time (C.TIME_UNSET) and rate (C.RATE_UNSET) leave the choice
 * to the media.
 */
class LiveConfiguration(
    @JvmField val targetOffsetMs: Long,
    @JvmField val minOffsetMs: Long,
    @JvmField val maxOffsetMs: Long,
    @JvmField val minPlaybackSpeed: Float,
    @JvmField val maxPlaybackSpeed: Float,
)

/** What a media item is (its title and artwork, when known). */
class MediaMetadata(@JvmField val title: CharSequence?) {
    companion object {
        /** Nothing known. */
        @JvmField
        val EMPTY = MediaMetadata(null)
    }
}

/** The request a media item was asked for with (its link), when there was one. */
class RequestMetadata(@JvmField val mediaUri: Uri?) {
    companion object {
        /** No request. */
        @JvmField
        val EMPTY = RequestMetadata(null)
    }
}

/** The player library's registered modules, for log lines. */
object LibraryInfo {
    /** The modules, for example "goog.exo.core, goog.exo.ui". */
    @JvmStatic
    val registeredModulesString: String
        get() = com.google.android.exoplayer2.ExoPlayerLibraryInfo.registeredModules()
}

/** The player's load control: when to load and how much to buffer (the library's defaults). */
typealias DefaultLoadControl = com.google.android.exoplayer2.DefaultLoadControl
