package pluginsetup

import kotlin.reflect.KClass
import pluginapi.PluginBuilder

/** Converts a body from or to its transferred form; null when it cannot. */
fun interface BodyConverter {
    suspend fun convert(body: Any): Any?
}

/** A registered converter ([value]) of a content conversion plugin. */
class PluginEntry(@JvmField val value: Any?) {
    override fun toString(): String = value.toString()
}

/**
 * Configuration of a content conversion plugin: [list] the registered converters, tried in
 * order, and [set] the body types that are passed on unconverted.
 */
class PluginSettings {
    @JvmField
    val list: MutableList<PluginEntry> = ArrayList()

    @JvmField
    val set: MutableSet<KClass<*>> = LinkedHashSet()

    fun register(converter: BodyConverter) {
        list.add(PluginEntry(converter))
    }

    fun ignore(type: KClass<*>) {
        set.add(type)
    }
}

private suspend fun convertBody(body: Any?, list: List<PluginEntry>, set: Set<KClass<*>>): Any? {
    if (body == null || set.any { it.isInstance(body) }) return body
    for (entry in list) {
        val converter = entry.value as? BodyConverter ?: continue
        val converted = converter.convert(body)
        if (converted != null) return converted
    }
    return body
}

/**
 * The plugin's request hook: a request body of a type not in [set] is converted by the first
 * converter of [list] that can; otherwise the body is sent as it is. [continuation] is unused
 * (the compiled form passes null).
 */
class RequestHandler(
    val list: List<PluginEntry>,
    val set: Set<KClass<*>>,
    val continuation: Any?,
    val builder: PluginBuilder,
) {
    suspend operator fun invoke(body: Any?): Any? = convertBody(body, list, set)
}

/** The plugin's response hook, converting a received body the same way as [RequestHandler]. */
class ResponseHandler(
    val list: List<PluginEntry>,
    val set: Set<KClass<*>>,
    val continuation: Any?,
    val builder: PluginBuilder,
) {
    suspend operator fun invoke(body: Any?): Any? = convertBody(body, list, set)
}
