package t3

/**
 * The scopes of one change callback [a]: which state objects each scope read, and in [g] the
 * scopes that a change made stale and that still wait for [a] to be called with them.
 */
class s_2(@JvmField val a: (Any?) -> Unit) {

    /** The stale scopes, as a slot set. */
    @JvmField val g = ScopeSet()

    private val readsByObject = HashMap<Any, MutableSet<Any>>()

    /** Notes that [scope] read [value]. */
    fun recordRead(scope: Any, value: Any) {
        readsByObject.getOrPut(value) { LinkedHashSet() }.add(scope)
    }

    /** Forgets what [scope] read, before it runs again. */
    fun clearScope(scope: Any) {
        val iterator = readsByObject.values.iterator()
        while (iterator.hasNext()) {
            val scopes = iterator.next()
            scopes.remove(scope)
            if (scopes.isEmpty()) iterator.remove()
        }
    }

    /** Marks stale every scope that read one of [changed]; true when any was. */
    fun recordInvalidation(changed: Set<Any>): Boolean {
        var any = false
        for (value in changed) {
            val scopes = readsByObject[value] ?: continue
            for (scope in scopes) {
                g.add(scope)
                any = true
            }
        }
        return any
    }
}

/** A set of scopes laid out in slots ([SlotTable]); [b] with no argument empties it. */
class ScopeSet : SlotTable(keysAreValues = true) {
    fun add(element: Any) = putSlot(element, element)
    fun contains(element: Any): Boolean = containsKey(element)
    fun b() = clearSlots()
}
