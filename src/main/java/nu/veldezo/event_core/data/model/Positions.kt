package nu.veldezo.event_core.data.model

/**
 * A participant's places in the ranking: overall, within the gender and within the category.
 * Null where there is no place yet.
 */
data class Positions(
    @JvmField val overall: Int? = null,
    @JvmField val gender: Int? = null,
    @JvmField val category: Int? = null,
)
