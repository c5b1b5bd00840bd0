package com.google.common.collect

/**
 * A finished, read-only key map (for example the class names of the view models that a component
 * can build, as [a5.a_2] builds it). Lookups go to the immutable map it was built from; entries
 * keep the order in which they were added.
 */
class l2_2<K, V>(private val map: ImmutableMap<K, V>) : Map<K, V> by map {
    override fun toString(): String = map.toString()

    companion object {
        /** The empty map: every lookup gives null. */
        @JvmField
        val g: l2_2<Any?, Any?> = l2_2(ImmutableMap.of<Any?, Any?>())
    }
}
