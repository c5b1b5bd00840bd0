package pluginapi

/** The points of a client call where a plugin can act. */
object PluginHooks {
    /** Before a request body is sent. */
    @JvmField
    val requestHook: Any = Hook("request")

    /** After a response body is received. */
    @JvmField
    val responseHook: Any = Hook("response")

    class Hook(val name: String) {
        override fun toString(): String = "Hook($name)"
    }
}

/**
 * Builds a client plugin: [config] is the plugin's configuration, and [on] registers a handler
 * for a hook. The handlers of a hook run in the order they were registered.
 */
class PluginBuilder(@JvmField val config: Any) {

    private val handlers = LinkedHashMap<Any, MutableList<Any>>()

    fun on(hook: Any, handler: Any) {
        handlers.getOrPut(hook) { ArrayList() }.add(handler)
    }

    /** The handlers registered for [hook]. */
    fun handlersOf(hook: Any): List<Any> = handlers[hook].orEmpty()
}
