package nu.veldezo.event_core.feature.timetable

/**
 * Direction of the elevation change
 */
enum class ElevationGainSlope {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based use.
     */
    DOWNHILL, // -
    UPHILL, // +
    FLAT // =
}
