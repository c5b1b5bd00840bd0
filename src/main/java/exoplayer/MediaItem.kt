package exoplayer

import android.net.Uri
import com.google.android.exoplayer2.offline.StreamKey

/**
 * One piece of media to play, in the player library's form: its [mediaId], the part of it to
 * play ([clippingConfiguration]), where it is ([localConfiguration], null for media not yet
 * located), how to play it live ([liveConfiguration]) and what it is ([mediaMetadata],
 * [requestMetadata]). The library's constructor is private; its builder puts the parts together.
 */
fun MediaItem(
    mediaId: String,
    clippingConfiguration: com.google.android.exoplayer2.MediaItem.ClippingConfiguration,
    localConfiguration: com.google.android.exoplayer2.MediaItem.LocalConfiguration?,
    liveConfiguration: LiveConfiguration,
    mediaMetadata: MediaMetadata,
    requestMetadata: RequestMetadata,
): com.google.android.exoplayer2.MediaItem {
    val builder = com.google.android.exoplayer2.MediaItem.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clippingConfiguration)
        .setLiveConfiguration(liveConfiguration)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(requestMetadata)
    localConfiguration?.let { local ->
        builder.setUri(local.uri)
            .setMimeType(local.mimeType)
            .setStreamKeys(local.streamKeys)
            .setCustomCacheKey(local.customCacheKey)
            .setSubtitleConfigurations(local.subtitleConfigurations)
            .setTag(local.tag)
        local.drmConfiguration?.let { builder.setDrmConfiguration(it) }
        local.adsConfiguration?.let { builder.setAdsConfiguration(it) }
    }
    return builder.build()
}

/** Builds the clipping of a media item; by default the whole media plays. */
typealias ClippingConfigurationBuilder = com.google.android.exoplayer2.MediaItem.ClippingConfiguration.Builder

/** The part of a media item that plays, as [builder] set it. */
@Suppress("DEPRECATION")
fun ClippingProperties(builder: ClippingConfigurationBuilder): com.google.android.exoplayer2.MediaItem.ClippingProperties =
    builder.buildClippingProperties()

/**
 * Where a media item is: its [uri], its [mimeType] (null to detect it) and the streams to keep
 * ([streamKeys]). The library makes this part only through a media item's builder.
 */
fun LocalConfiguration(
    uri: Uri,
    mimeType: String?,
    streamKeys: List<StreamKey>,
): com.google.android.exoplayer2.MediaItem.LocalConfiguration =
    checkNotNull(
        com.google.android.exoplayer2.MediaItem.Builder()
            .setUri(uri)
            .setMimeType(mimeType)
            .setStreamKeys(streamKeys)
            .build()
            .localConfiguration
    )

/**
 * How a live media item plays: its target, minimum and maximum offsets from the live edge and its
 * playback speed range (the unset values leave the choice to the media).
 */
typealias LiveConfiguration = com.google.android.exoplayer2.MediaItem.LiveConfiguration

/** What a media item is (its title and artwork, when known). */
typealias MediaMetadata = com.google.android.exoplayer2.MediaMetadata

/** The request a media item was asked for with (its link), when there was one. */
typealias RequestMetadata = com.google.android.exoplayer2.MediaItem.RequestMetadata

/** The player library's registered modules, for log lines. */
object LibraryInfo {
    /** The modules, for example "goog.exo.core, goog.exo.ui". */
    @JvmStatic
    val registeredModulesString: String
        get() = com.google.android.exoplayer2.ExoPlayerLibraryInfo.registeredModules()
}

/** The player's load control: when to load and how much to buffer (the library's defaults). */
typealias DefaultLoadControl = com.google.android.exoplayer2.DefaultLoadControl
