package exoplayer

import android.content.Context
import bandwidth.DefaultBandwidthMeter
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.common.base.Supplier

/**
 * Collects the parts of a player before it is built. Each part is set once, before the player
 * is built ([buildCalled]); a part left unset takes the player library's default.
 */
class PlayerBuilder(context: Context) {

    @JvmField val context: Context = context

    @JvmField var buildCalled: Boolean = false

    /** Gives the track selector (which tracks of the media play). */
    @JvmField var trackSelectorSupplier: Supplier<*>? = null

    /** Gives the load control (when to load and how much to buffer). */
    @JvmField var loadControlSupplier: Supplier<*>? = null

    /** How long releasing the player may wait for its playback thread. */
    @JvmField var releaseTimeoutMs: Long = DEFAULT_RELEASE_TIMEOUT_MS

    /** Whether the playlist's sources are prepared only when they are about to play. */
    @JvmField var useLazyPreparation: Boolean = true

    /** The bandwidth meter of the player (the library's shared meter, with its own listeners). */
    @JvmField val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter(context)

    /** The collector of what the player reports for analytics. */
    @JvmField val analyticsCollector: AnalyticsCollector = AnalyticsCollector()

    /** The library's builder holding the same parts, for the player that does the playing. */
    internal fun toLibraryBuilder(): SimpleExoPlayer.Builder {
        @Suppress("DEPRECATION")
        val builder = SimpleExoPlayer.Builder(context)
        (trackSelectorSupplier?.get() as? TrackSelector)?.let { builder.setTrackSelector(it) }
        (loadControlSupplier?.get() as? LoadControl)?.let { builder.setLoadControl(it) }
        builder.setBandwidthMeter(bandwidthMeter)
        builder.setAnalyticsCollector(analyticsCollector)
        builder.setReleaseTimeoutMs(releaseTimeoutMs)
        builder.setUseLazyPreparation(useLazyPreparation)
        return builder
    }

    companion object {
        const val DEFAULT_RELEASE_TIMEOUT_MS = 500L
    }
}
