package functions

/** Kotlin's function of one argument, as an interface that Java classes can implement. */
fun interface OneArgFunction : (Any?) -> Any?
