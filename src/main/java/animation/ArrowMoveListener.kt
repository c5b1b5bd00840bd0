package animation

/** Told each time the direction arrows on the map have moved one animation step. */
fun interface ArrowMoveListener {
    fun onArrowsMoved()
}
