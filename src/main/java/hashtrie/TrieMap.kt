package hashtrie

/** An immutable hash map whose changes give new maps (kotlinx.collections.immutable's persistent map). */
typealias TrieMap<K, V> = kotlinx.collections.immutable.PersistentMap<K, V>
