package app.eventdetail

/**
 * Hands out, on request, the view model store owner of the event detail list (the owner producer
 * of a `viewModels` delegate).
 */
fun interface RecyclerViewPositionTracker {
    fun get(): Any?
}
