package functions

/**
 * Kotlin's function of three arguments as an interface that Java classes implement (compiled
 * composable bodies that take one argument, then the composer and the changed flags).
 */
fun interface Action3 : (Any?, Any?, Any?) -> Any?
