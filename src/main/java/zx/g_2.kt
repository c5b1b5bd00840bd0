package zx

import app.reflect.NamedScope
import kotlin.reflect.jvm.internal.impl.name.g_2 as Name

/**
 * A class's declarations as reflection looks them up: [H] gives the members of one name, computed
 * once per name and kept.
 */
class g_2(private val scope: NamedScope) {

    private val byName = HashMap<Name, List<Any>>()

    /** The declarations named [name] (members, then nested classes); empty when there is none. */
    fun H(name: Name): List<Any> = synchronized(byName) {
        byName.getOrPut(name) { scope.descriptorsNamed(name) }
    }
}
