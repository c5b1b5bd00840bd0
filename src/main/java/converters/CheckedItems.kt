package converters

import java.util.TreeSet

/**
 * The positions checked in a list, in ascending order. [initialCount] positions are checked from
 * the start (0 for none).
 */
class CheckedItems(initialCount: Int) {
    private val positions = TreeSet<Int>()

    init {
        for (position in 0 until initialCount) positions.add(position)
    }

    /** Checks [position]; true when it was not checked before. */
    fun add(position: Int): Boolean = positions.add(position)

    /** Unchecks [position]; true when it was checked. */
    fun remove(position: Int): Boolean = positions.remove(position)

    operator fun contains(position: Int): Boolean = position in positions

    val size: Int
        get() = positions.size

    /** The checked positions, ascending. */
    fun toList(): List<Int> = positions.toList()
}
