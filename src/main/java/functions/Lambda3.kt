package functions

/** Kotlin's function of 3 arguments, as compiled-form classes implement and cast it. */
typealias Lambda3 = (Any?, Any?, Any?) -> Any?
