package animation

/** One step of a running animation, as its frame callback receives it. */
interface AnimationStep {
    /** Time of the frame, in milliseconds. */
    val frameTimeMillis: Long
}
