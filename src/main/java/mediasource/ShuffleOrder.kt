package mediasource

import java.util.Random

/**
 * The order in which shuffled play visits the playlist's items: [shuffled] holds the item
 * indices in play order. [random] places items that are added later.
 */
class ShuffleOrder(@JvmField val shuffled: IntArray, @JvmField val random: Random) {

    /** The number of items. */
    val length: Int get() = shuffled.size

    /** The index played first, or -1 for an empty playlist. */
    val firstIndex: Int get() = if (shuffled.isEmpty()) -1 else shuffled[0]

    /**
     * The order after [insertionCount] items were added at the start of the playlist: the
     * existing indices move up by that count and each new index goes to a random place.
     */
    fun cloneAndInsertAtStart(insertionCount: Int): ShuffleOrder {
        val order = ArrayList<Int>(shuffled.size + insertionCount)
        for (index in shuffled) order.add(index + insertionCount)
        for (newIndex in 0 until insertionCount) {
            order.add(random.nextInt(order.size + 1), newIndex)
        }
        return ShuffleOrder(order.toIntArray(), Random(random.nextLong()))
    }

    /** The same order in the player library's form. */
    fun toLibraryOrder(): com.google.android.exoplayer2.source.ShuffleOrder =
        com.google.android.exoplayer2.source.ShuffleOrder.DefaultShuffleOrder(shuffled.copyOf(), random.nextLong())
}
