package lookup

import java.util.concurrent.ConcurrentHashMap

/** Values registered under a name, found again by that name. */
object NameLookup {
    private val entries = ConcurrentHashMap<String, Any>()

    /** Registers [value] under [name], replacing what was registered there. */
    @JvmStatic
    fun register(name: String, value: Any) {
        entries[name] = value
    }

    /** The value registered under [name], or null. */
    @JvmStatic
    fun find(name: String): Any? = entries[name]
}
