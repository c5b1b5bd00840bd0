package hashtrie

import kotlinx.collections.immutable.PersistentMap

/** Builds a persistent map by adding entries to [initial]; [build] gives the result. */
class TrieMapBuilder<K, V>(initial: PersistentMap<out K, V>) {

    // Only an empty map reaches this with a narrower key type (h_2.s()), so the cast adds no
    // foreign keys.
    @Suppress("UNCHECKED_CAST")
    private val builder = (initial as PersistentMap<K, V>).builder()

    fun put(key: K, value: V) {
        builder[key] = value
    }

    fun putAll(pairs: Array<out Pair<K, V>>) {
        for ((key, value) in pairs) builder[key] = value
    }

    fun putAll(from: Map<out K, V>) {
        builder.putAll(from)
    }

    fun build(): PersistentMap<K, V> = builder.build()
}
