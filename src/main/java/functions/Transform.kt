package functions

/** Guava's function, as future transformations take it. */
typealias Transform = com.google.common.base.Function<Any?, Any?>
