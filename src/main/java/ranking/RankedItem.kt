package ranking

/** An entry of a ranking: its [position] (1 for the first; null while unranked) and the ranked [item]. */
data class RankedItem(
    @JvmField val position: Int?,
    @JvmField val item: Any?,
)
