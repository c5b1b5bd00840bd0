package app.map

/** Told when the state of the sheet over a map changes (collapsed, expanded, ...). */
fun interface MapStateListener {
    fun onStateChanged(newState: Int)
}
