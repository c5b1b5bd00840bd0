package app.seek

/** Finds the frame to show at a point in time (in microseconds). */
fun interface FrameLookup {
    fun clampFrame(timeUs: Long): Long
}
