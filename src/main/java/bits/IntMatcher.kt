package bits

/** A set of int ids. */
typealias IntMatcher = androidx.collection.IntSet
