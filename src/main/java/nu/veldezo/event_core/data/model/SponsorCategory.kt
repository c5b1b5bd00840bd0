package nu.veldezo.event_core.data.model

/** A group of sponsors with its title and description, as the sponsor categories table keeps it. */
data class SponsorCategory(
    @JvmField val id: Long,
    val title: String?,
    val items: List<Sponsor> = emptyList(),
    val description: String? = null,
) {
    /** The category's sponsors, the same as items. */
    val sponsors: List<Sponsor>
        get() = items
}
