package app.collection

/** A small set of nodes (androidx.collection's MutableScatterSet). */
typealias SmallSet = androidx.collection.MutableScatterSet<Any>

/** Walks [set]. */
fun SmallSetIterator(set: SmallSet): Iterator<Any> = set.asSet().iterator()
