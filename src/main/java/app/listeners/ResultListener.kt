package app.listeners

/** Receives the result of an asynchronous step. */
fun interface ResultListener {
    fun onResult(result: Any?)
}
