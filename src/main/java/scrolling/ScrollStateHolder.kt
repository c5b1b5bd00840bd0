package scrolling

/** Holds a scrollable's state and gives the current one. */
fun interface ScrollStateHolder {
    fun currentState(): Any?
}
