package mediasource

import com.google.android.exoplayer2.source.ShuffleOrder.DefaultShuffleOrder
import java.util.Random

/**
 * The order in which shuffled play visits the playlist's items: [shuffled] holds the item
 * indices in play order. [random] places items that are added later.
 *
 * The player library's default order keeps both of these to itself, while the video viewer reads
 * them; so this order keeps them, and hands the walking through the order (first, last, next,
 * previous) to the library's default order over the same indices.
 */
class ShuffleOrder(@JvmField val shuffled: IntArray, @JvmField val random: Random) :
    com.google.android.exoplayer2.source.ShuffleOrder {

    /** The library's order over the same indices (its own seed is not used for walking). */
    private val walker = DefaultShuffleOrder(shuffled.copyOf(), 0L)

    override fun getLength(): Int = shuffled.size

    override fun getNextIndex(index: Int): Int = walker.getNextIndex(index)

    override fun getPreviousIndex(index: Int): Int = walker.getPreviousIndex(index)

    override fun getLastIndex(): Int = walker.lastIndex

    override fun getFirstIndex(): Int = walker.firstIndex

    /**
     * The order after [insertionCount] items were added at [insertionIndex] of the playlist: the
     * existing indices at or after it move up by that count and each new index goes to a random
     * place.
     */
    override fun cloneAndInsert(insertionIndex: Int, insertionCount: Int): ShuffleOrder {
        val order = ArrayList<Int>(shuffled.size + insertionCount)
        for (index in shuffled) order.add(if (index >= insertionIndex) index + insertionCount else index)
        for (newIndex in insertionIndex until insertionIndex + insertionCount) {
            order.add(random.nextInt(order.size + 1), newIndex)
        }
        return ShuffleOrder(order.toIntArray(), Random(random.nextLong()))
    }

    /** The order after [insertionCount] items were added at the start of the playlist. */
    fun cloneAndInsertAtStart(insertionCount: Int): ShuffleOrder = cloneAndInsert(0, insertionCount)

    /** The order after the items from [indexFrom] (inclusive) to [indexToExclusive] were removed. */
    override fun cloneAndRemove(indexFrom: Int, indexToExclusive: Int): ShuffleOrder {
        val removed = indexToExclusive - indexFrom
        val order = ArrayList<Int>(shuffled.size)
        for (index in shuffled) {
            when {
                index < indexFrom -> order.add(index)
                index >= indexToExclusive -> order.add(index - removed)
            }
        }
        return ShuffleOrder(order.toIntArray(), Random(random.nextLong()))
    }

    override fun cloneAndClear(): ShuffleOrder = ShuffleOrder(IntArray(0), Random(random.nextLong()))
}
