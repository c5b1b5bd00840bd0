package events

/** Sending one-shot signals. */
object LiveEvents {
    /** Signals [event] (from any thread). */
    @JvmStatic
    fun send(event: LiveEvent) = event.k(true)
}
