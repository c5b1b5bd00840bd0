package vx

import kotlin.reflect.jvm.internal.impl.name.g_2

/**
 * The value of a receiver: the declaration it belongs to ([a]), its [type], and, for a context
 * receiver, its name ([f1]).
 */
class a_2(
    @JvmField val a: Any?,
    val type: Any?,
    private val name: g_2?,
) {
    /** The receiver's name, or null when it has none. */
    fun f1(): g_2? = name

    override fun toString(): String = "$type: Ctx { $a }"
}
