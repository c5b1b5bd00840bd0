package app.element

import androidx.compose.ui.Modifier

/**
 * A modifier node that keeps the listeners registered on it in [callbacks]; they are called with
 * each value the node hands on and are dropped when the node leaves the composition.
 */
class ElementNode : Modifier.Node() {

    val callbacks = ElementCallbacks()

    override fun onDetach() {
        callbacks.clear()
    }
}

/** The listeners of an [ElementNode], called in the order they were registered. */
class ElementCallbacks {

    private val listeners = ArrayList<(Any?) -> Any?>()

    /** Adds [listener]; registering the same listener twice keeps one entry. */
    @Suppress("UNCHECKED_CAST")
    fun register(listener: Function1<*, *>) {
        val typed = listener as (Any?) -> Any?
        if (listeners.none { it === typed }) listeners.add(typed)
    }

    fun unregister(listener: Function1<*, *>) {
        listeners.removeAll { it === listener }
    }

    /** Calls every listener with [value]; a listener may unregister itself while it runs. */
    fun dispatch(value: Any?) {
        for (listener in listeners.toList()) listener(value)
    }

    fun clear() {
        listeners.clear()
    }
}
