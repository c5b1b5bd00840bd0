package waves

/**
 * One animated wave of a wave background: its [baseline] height, the [amplitude] of its swing
 * (both in pixels) and its [color] (a packed Compose color).
 */
data class Wave(
    val baseline: Float,
    val amplitude: Float,
    val color: Long,
)
