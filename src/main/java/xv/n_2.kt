package xv

/** Kotlin's function of two arguments, as an interface that Java classes can implement. */
fun interface n_2 : (Any?, Any?) -> Any?
