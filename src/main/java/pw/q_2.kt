package pw

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.g_2

/**
 * A scope of declarations looked up by name: [e] knows the names it declares, [a] finds the
 * functions of a name and [f] the properties of a name.
 */
class q_2(
    @JvmField val e: Names,
    private val functions: (g_2, NoLookupLocation) -> Collection<Any?>,
    private val properties: (g_2, NoLookupLocation) -> Collection<Any?>,
) {
    /** The names a scope declares, computed by [i]. */
    class Names(@JvmField val i: xv.a_2)

    /** The functions named [name]. */
    fun a(name: g_2, location: NoLookupLocation): Collection<Any?> = functions(name, location)

    /** The properties named [name]. */
    fun f(name: g_2, location: NoLookupLocation): Collection<Any?> = properties(name, location)
}
