package events

import app.lifecycle.Subscription

/**
 * The dispatch state of a group of subscriptions: the one being dispatched to ([active]) and its
 * [phase] (-1 while a dispatch is under way, 0 when idle), what waits to be dispatched
 * ([pending]), the subscriptions registered as callbacks and as observers, and whether any of
 * them is enabled ([hasEnabled], kept up to date by [refresh]).
 */
class DispatchState(private val onEnabledChanged: ((Boolean) -> Unit)? = null) {
    @JvmField var active: Any? = null
    @JvmField var phase: Int = 0
    @JvmField var pending: Any? = null
    @JvmField val callbacks: MutableList<Any?> = ArrayList()
    @JvmField val observers: MutableList<Any?> = ArrayList()

    /** Whether an enabled subscription is registered (as of the last [refresh]). */
    var hasEnabled: Boolean = false
        private set

    /** Recomputes [hasEnabled] and reports a change to the listener given at creation. */
    fun refresh() {
        val enabled = (callbacks.asSequence() + observers.asSequence())
            .any { it is Subscription && it.enabled }
        if (enabled != hasEnabled) {
            hasEnabled = enabled
            onEnabledChanged?.invoke(enabled)
        }
    }
}
