package grouping

/** An item of a grouped list; items are sorted by [key]. */
data class KeyedItem(@JvmField val key: Comparable<*>?, @JvmField val value: Any? = null)
