package collection

/** androidx.collection's containers, whose toString prints "(this)" for an element that is the container itself. */
typealias ItemList = androidx.collection.ObjectList<*>
typealias ItemArray = androidx.collection.ScatterSet<*>
typealias ItemTable = androidx.collection.ScatterMap<*, *>

/** The ids that a lookup is narrowed to. */
typealias IdFilter = androidx.collection.IntSet
