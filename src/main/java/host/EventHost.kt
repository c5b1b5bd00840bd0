package host

import kotlinx.coroutines.flow.Flow

/** A screen that reacts to the app's events; [eventBus] is where they come from. */
interface EventHost {
    val eventBus: EventBus

    /** Handles one event. */
    fun onEvent(event: Any?)

    /** The app's events as a flow. */
    interface EventBus {
        val events: Flow<Any?>
    }
}
