package records

/** Where a record goes in an ordered list: by [group] first, then by [index] within the group. */
data class OrderKey(val group: Long, val index: Long) : Comparable<OrderKey> {
    override fun compareTo(other: OrderKey): Int =
        compareValuesBy(this, other, OrderKey::group, OrderKey::index)
}

/** A [value] kept in an ordered list at [key]; records compare by their keys. */
data class OrderedRecord(
    @JvmField val key: OrderKey,
    @JvmField val value: Any?,
) : Comparable<OrderedRecord> {
    override fun compareTo(other: OrderedRecord): Int = key.compareTo(other.key)
}
