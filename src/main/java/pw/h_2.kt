package pw

import kotlin.reflect.jvm.internal.impl.name.g_2

/** A type parameter: its [name] and its [upperBounds]. */
class h_2(
    @JvmField val name: g_2,
    val upperBounds: List<Any?>,
) {
    override fun toString(): String = name.b()
}
