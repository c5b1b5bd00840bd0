package app.functions

/** Kotlin's function of one argument; see [functions.OneArgFunction]. */
typealias OneArgFunction = functions.OneArgFunction
