package model

/** How a participant is tracked live: by the phone's GPS, by the timing loops only, or not at all. */
enum class TrackingType {
    NONE,
    TIMING,
    GPS
}
