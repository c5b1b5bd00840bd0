package app.items

/** A statistic row of a participant: [value] shown under [label]; [id] keeps rows apart. */
data class ReplayPassingItem(
    @JvmField val id: Long,
    @JvmField val value: String?,
    @JvmField val label: String?,
)
