package lazylist

/** Distances a pager's page changes go by, in dp. */
object PagerThresholds {
    /**
     * How far a page must be dragged off its place before the pager takes the next page as its
     * target (at most half a page: the pager uses the smaller of the two).
     */
    @JvmField
    val POSITIONAL_THRESHOLD: Float = 56f
}
