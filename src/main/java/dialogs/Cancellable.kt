package dialogs

/** Something under way that can be cancelled, such as the work a dialog waits on. */
fun interface Cancellable {
    /** Cancels it. */
    fun cancel()
}
