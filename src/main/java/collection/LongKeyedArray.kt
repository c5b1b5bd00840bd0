package collection

/** AndroidX's sparse array of long keys. */
typealias LongKeyedArray<V> = androidx.collection.LongSparseArray<V>
