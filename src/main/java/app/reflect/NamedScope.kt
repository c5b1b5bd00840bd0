package app.reflect

import kotlin.reflect.jvm.internal.impl.name.g_2

/**
 * The declarations of a class or package, looked up by name: [membersNamed] gives the callable
 * members (functions and properties) of a name, [descriptorsNamed] every declaration of it,
 * nested classes too.
 */
class NamedScope(
    private val members: Map<g_2, List<Any>>,
    private val classifiers: Map<g_2, List<Any>> = emptyMap(),
) {
    /** The callable members named [name]; empty when there is none. */
    fun membersNamed(name: g_2): List<Any> = members[name].orEmpty()

    /** Every declaration named [name]: its callable members, then its classifiers. */
    fun descriptorsNamed(name: g_2): List<Any> = members[name].orEmpty() + classifiers[name].orEmpty()
}
