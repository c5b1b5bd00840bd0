package app.seek

/** The frame timing of a sequence of frames: frames per second and the number of frames. */
interface FrameClock {
    val rate: Long
    val count: Long
}
