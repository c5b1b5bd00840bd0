package functions

/** Kotlin's function of 1 argument, as compiled-form classes implement and cast it. */
typealias Lambda1 = (Any?) -> Any?
