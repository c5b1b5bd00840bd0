package app.function

/** Kotlin's function of one non-null argument, as an interface that Java classes can implement. */
fun interface OneArgFunction : (Any) -> Any?
