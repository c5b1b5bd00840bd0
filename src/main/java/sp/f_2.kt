package sp

/**
 * A registry of entries by key: [d] gives the entries kept under a key (empty when none).
 * [entries] is shared with whoever fills the registry.
 */
class f_2(@JvmField val entries: Map<Any?, Collection<*>>) {
    fun d(key: Any?): Collection<*> = entries[key] ?: emptyList<Any?>()
}
