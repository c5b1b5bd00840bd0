package xv

/** Kotlin's function of one argument, as an interface that Java classes can implement. */
fun interface k_2 : (Any?) -> Any?
