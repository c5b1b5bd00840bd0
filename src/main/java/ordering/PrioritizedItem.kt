package ordering

/** An item placed by priority: a lower [priority] comes first. */
data class PrioritizedItem(@JvmField val priority: Int, @JvmField val value: Any? = null)
