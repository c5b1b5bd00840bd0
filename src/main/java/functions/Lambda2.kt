package functions

/** Kotlin's function of 2 arguments, as compiled-form classes implement and cast it. */
typealias Lambda2 = (Any?, Any?) -> Any?
