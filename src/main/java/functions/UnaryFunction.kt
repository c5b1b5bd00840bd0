package functions

/** Kotlin's function of one argument; see [OneArgFunction]. */
typealias UnaryFunction = OneArgFunction
