package app.pull

/**
 * The state of a pull to refresh: how far the user pulled ([distancePulled]), the distance at
 * which a release refreshes ([threshold], in pixels) and where the indicator is drawn
 * ([position]). While [refreshing] says true, pulls are not taken.
 */
class PullOffsetState(
    private val refreshing: () -> Boolean,
    thresholdPx: Float,
) {
    val distancePulled: PullValue = PullValue(0f)

    val threshold: PullValue = PullValue(thresholdPx)

    val position: PullValue = PullValue(0f)

    fun isRefreshing(): Boolean = refreshing()

    /** The pulled distance as the indicator follows it: half of what the finger moved. */
    fun adjustedDistance(): Float = distancePulled.getFloat() * DRAG_MULTIPLIER

    private companion object {
        const val DRAG_MULTIPLIER = 0.5f
    }
}
