package imageloading

/** The state of an image request as an image composable shows it. */
interface LoadState {
    /** The painter shown in this state, if any. */
    val painter: imaging.ImageSource?
}
