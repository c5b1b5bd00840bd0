package functions

/**
 * Kotlin's function of two arguments as an interface that Java classes implement (compiled
 * composable bodies take the composer and the changed flags).
 */
fun interface SuspendAction : (Any?, Any?) -> Any?
