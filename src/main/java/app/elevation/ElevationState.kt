package app.elevation

/**
 * The elevation profile of a race as the chart shows it: highest and lowest altitude and the total
 * climb (in meters), and the chart entries. Everything is empty until a profile is loaded.
 */
data class ElevationState(
    val maxAltitude: Double = 0.0,
    val minAltitude: Double = 0.0,
    val ascent: Double = 0.0,
    val entries: List<Any> = emptyList(),
) {
    /** The altitude range between the lowest and the highest point. */
    val altitudeRange: Double get() = maxAltitude - minAltitude
}
