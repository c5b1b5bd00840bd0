package persistentmap

/** An immutable map that is changed by making changed copies. */
typealias PersistentMapView<K, V> = kotlinx.collections.immutable.PersistentMap<K, V>
