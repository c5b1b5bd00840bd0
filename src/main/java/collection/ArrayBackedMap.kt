package collection

/** AndroidX's array-backed map. */
typealias ArrayBackedMap<K, V> = androidx.collection.ArrayMap<K, V>
