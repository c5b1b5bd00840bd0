package events

/** Takes events handed to it one by one. */
interface EventConsumer {
    fun onEvent(event: Any?)
}
