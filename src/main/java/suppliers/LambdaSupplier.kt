package suppliers

import com.google.common.base.Supplier
import exoplayer.InternalPlayer

/**
 * Gives a value of the video player chosen by [kind]: 2 the load control and 3 the track
 * selector that [target] is (the parts handed to the player's builder), 4 whether the playback
 * thread [target] has released.
 */
class LambdaSupplier(private val kind: Int, private val target: Any?) : Supplier<Any?> {

    override fun get(): Any? = when (kind) {
        2, 3 -> target
        4 -> (target as InternalPlayer).released
        else -> throw IllegalArgumentException("No supplier of kind $kind")
    }
}
