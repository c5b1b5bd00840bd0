package events

/** Told, on the main thread, when a chat message sync has been stored. */
fun interface CompletionListener {
    fun onComplete()
}
