package multimap

import scatter.GrowableList
import scatter.OpenHashMap

/**
 * Values grouped by key over [map]: a key maps to its one value, or to a [GrowableList] when
 * several share it, in the order they were added.
 */
class KeyMultiMap(@JvmField val map: OpenHashMap) {
    /** The values held for [key], oldest first. */
    operator fun get(key: Any): List<Any?> = when (val entry = map[key]) {
        null -> emptyList()
        is GrowableList -> entry.asList()
        else -> listOf(entry)
    }

    /** Whether any value is held for [key]. */
    fun contains(key: Any): Boolean = map[key] != null

    /** The number of keys. */
    val size: Int get() = map.size
}
