package app.futures

/**
 * Starts the work of a callback-based future and keeps [FutureCompleter] to finish it later.
 * The returned value only labels the future in its toString, for debugging.
 */
fun interface FutureResolver {
    fun onFutureComplete(completer: FutureCompleter): Any?
}
