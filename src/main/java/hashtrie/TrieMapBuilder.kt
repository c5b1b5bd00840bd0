package hashtrie

import kotlinx.collections.immutable.PersistentMap

/** Builds a persistent map by adding entries to [initial]; [build] gives the result. */
class TrieMapBuilder<K, V>(initial: PersistentMap<K, V>) {

    private val builder = initial.builder()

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
