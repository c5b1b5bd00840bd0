package ranges

/** The closed range of floats from [start] to [endInclusive]. */
fun FloatRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
