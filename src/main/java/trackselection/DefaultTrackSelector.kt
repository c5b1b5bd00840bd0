package trackselection

import android.content.Context
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Util

/**
 * The video player's track selector: the player library's default selection. It also shows what
 * the library keeps to itself and the player releases under [lock]: the spatializer that it
 * follows on API 32 and above, and the listener and bandwidth meter that the player gave it.
 */
class DefaultTrackSelector(context: Context) :
    com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context) {

    @JvmField val lock = Any()

    /** Follows the device's spatial audio (API 32 and above, once the player uses this selector). */
    @JvmField var spatializer: SpatializerWrapper? = null

    /** Told when the selection must be made again; null once released. */
    @JvmField var invalidationListener: TrackSelector.InvalidationListener? = null

    /** The bandwidth meter that the selection looks at; null once released. */
    @JvmField var bandwidthMeter: BandwidthMeter? = null

    override fun init(listener: TrackSelector.InvalidationListener, bandwidthMeter: BandwidthMeter) {
        super.init(listener, bandwidthMeter)
        invalidationListener = listener
        this.bandwidthMeter = bandwidthMeter
        if (Util.SDK_INT >= 32) {
            // The library's release lets go of its spatializer (and of what the player gave it).
            spatializer = SpatializerWrapper { release() }
        }
    }
}

/** The device's spatializer as the track selector follows it (API 32 and above). */
class SpatializerWrapper(private val onRelease: () -> Unit) {
    private var released = false

    /** Stops following the spatializer. */
    fun release() {
        if (!released) {
            released = true
            onRelease()
        }
    }
}
