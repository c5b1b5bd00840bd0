package app.legacy

import androidx.media3.common.util.ListenerSet

/**
 * An event that the player hands to each of its listeners in turn ([invoke] is called with the
 * listener); [asListenerSetEvent] gives it in the form media3's listener set takes.
 */
interface PlaybackEvent {
    fun invoke(o: Any?)

    fun asListenerSetEvent(): ListenerSet.Event<Any> = ListenerSet.Event { listener -> invoke(listener) }
}
