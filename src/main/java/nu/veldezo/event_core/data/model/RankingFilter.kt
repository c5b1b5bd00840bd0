package nu.veldezo.event_core.data.model

/**
 * The filters that the user set on a ranking (table `ranking_filter`, one row a ranking): the
 * value of each filter by its key ("sport_type", "gender", "age" as "min,max", "favourites"), as
 * the filter screen's options name them. A filter without a value is not set.
 */
data class RankingFilter(
    val rankingId: Long,
    val values: Map<String, String> = emptyMap(),
) {
    /** The value of filter [key], or null when it is not set. */
    fun value(key: String): String? = values[key]
}
