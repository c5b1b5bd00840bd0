package nu.veldezo.event_core.feature.mibenix

/** The tabs of the fan hub screen: the cheers sent to the participant, and the race overview. */
enum class MibenixTab {
    CHEERS,
    OVERVIEW,
}
