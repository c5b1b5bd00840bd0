package completion

/** Takes the completer of a future made from a callback; returns a label of the work for debugging. */
interface CompleterAttacher {
    fun onComplete(completer: Completer): Any?
}
