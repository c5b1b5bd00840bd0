package rangelisteners

/** Told when a chart layer's value ranges are recomputed. */
interface RangeListener {
    /** [model] is the chart model the ranges come from, or null when there is none. */
    fun onRangesUpdated(model: Any?, ranges: Any?, extraStore: Any?)
}
