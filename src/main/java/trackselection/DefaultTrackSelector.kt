package trackselection

import android.content.Context

/**
 * The video player's track selector: the player library's default selection, plus what the
 * player releases with it under [lock] (the spatializer on API 32 and above, its listeners).
 */
class DefaultTrackSelector(context: Context) :
    com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context) {

    @JvmField val lock = Any()

    /** Follows the device's spatial audio, when the selector uses it; null otherwise. */
    @JvmField var spatializer: SpatializerWrapper? = null

    /** Told when the selection must be made again; null once released. */
    @JvmField var invalidationListener: Any? = null

    /** The bandwidth meter that the selection looks at; null once released. */
    @JvmField var bandwidthMeter: Any? = null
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
