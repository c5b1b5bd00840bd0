package grouping

/** A group of a grouped list with its items; groups are sorted by [key]. */
data class KeyedGroup(@JvmField val key: Comparable<*>?, @JvmField val items: List<Any?> = emptyList())
