package confetti

import java.util.Random

/**
 * Where new confetti appear: a horizontal line just above the top edge of a container [width]
 * pixels wide.
 */
class EmitterSource(@JvmField val width: Int) {
    /** The x of a new piece, anywhere along the line. */
    fun initialX(random: Random): Float = random.nextFloat() * width

    /** The y of a new piece: above the top edge so it falls into view. */
    fun initialY(random: Random): Float = -OFFSCREEN_MARGIN

    companion object {
        /** Pixels above the container where pieces start. */
        const val OFFSCREEN_MARGIN = 60f
    }
}
