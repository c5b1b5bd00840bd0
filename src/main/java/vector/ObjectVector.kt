package vector

/** Compose's growable array of items ([content] holds them in its first [size] slots). */
typealias ObjectVector = androidx.compose.runtime.collection.MutableVector<Any?>
