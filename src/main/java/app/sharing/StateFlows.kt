package app.sharing

/** Makes the view models' state holders. */
object StateFlows {

    /** A state flow holding [initial] until it is changed. */
    @JvmStatic
    fun create(initial: Any?): ReplayPlaybackController = ReplayPlaybackController(initial)
}
