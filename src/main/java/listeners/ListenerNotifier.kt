package listeners

/** Tells one registered listener about an event. */
interface ListenerNotifier {
    fun notifyListener(listener: Any?)
}
