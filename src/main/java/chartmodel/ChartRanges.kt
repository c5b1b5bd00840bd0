package chartmodel

/** The value ranges a chart shows on its axes. */
data class ChartRanges(
    val minX: Double = 0.0,
    val maxX: Double = 0.0,
    val minY: Double = 0.0,
    val maxY: Double = 0.0,
) {
    val xLength: Double get() = maxX - minX
    val yLength: Double get() = maxY - minY

    companion object {
        /** The ranges that just hold every point of the model; all zero for an empty model. */
        fun of(model: ChartModel): ChartRanges = ChartRanges(
            model.minX ?: 0.0, model.maxX ?: 0.0, model.minY ?: 0.0, model.maxY ?: 0.0,
        )
    }
}
