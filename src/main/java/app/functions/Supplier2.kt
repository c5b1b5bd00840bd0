package app.functions

/** Kotlin's function of no argument; see [functions.Supplier2]. */
typealias Supplier2 = functions.Supplier2
