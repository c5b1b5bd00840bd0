package app.functions

/** Kotlin's function of three arguments (a compiled-form composable body: value, composer, changed flags). */
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
