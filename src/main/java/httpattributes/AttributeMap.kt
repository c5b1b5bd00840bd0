package httpattributes

import java.util.concurrent.ConcurrentHashMap

/** Values an HTTP client keeps by key, safe to use from several threads. */
class AttributeMap {

    private val values = ConcurrentHashMap<Any, Any>()

    operator fun get(key: Any): Any? = values[key]

    fun put(key: Any, value: Any) {
        values[key] = value
    }

    /** The value under [key], made by [factory] and kept when there is none yet. */
    fun computeIfAbsent(key: Any, factory: () -> Any): Any = values.getOrPut(key, factory)
}
