package app.refresh

/** Asked to load the timeline again (pull to refresh). */
interface RefreshListener {
    fun launchTimelineLoad()
}
