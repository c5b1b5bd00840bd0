package app.functions

/** Kotlin's function of two arguments (a compiled-form lambda body: composer and changed flags, or two values). */
typealias SuspendAction = (Any?, Any?) -> Any?
