package pw

import kotlin.reflect.jvm.internal.impl.name.g_2

/**
 * A receiver parameter of the declaration [a]: its value ([h1], which knows the receiver's type),
 * its annotations, and its name when it is a named (context) receiver.
 */
class v(
    @JvmField val a: Any?,
    private val value: vx.a_2,
    override val annotations: nw.f_2,
    @JvmField val name: g_2?,
) : a00.c_2 {
    /** The receiver's type. */
    val type: Any?
        get() = value.type

    /** The receiver's value. */
    fun h1(): vx.a_2 = value

    override fun toString(): String = "receiver ${name ?: ""}: $type"
}
