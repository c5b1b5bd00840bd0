package xv

/** Kotlin's function of no argument that Java and Kotlin classes implement by [get] (see [functions.Supplier2]). */
typealias Supplier2 = functions.Supplier2
