package dagger.internal

/**
 * A finished key map handed out by a component (for example the class names of the view models
 * it can build). Read-only; lookups go straight to the wrapped map.
 */
class b_2(@JvmField val map: Map<*, *>) : Map<Any?, Any?> by (map as Map<Any?, Any?>)
