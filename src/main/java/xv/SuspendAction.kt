package xv

/** Kotlin's function of two arguments under the name some compiled-form classes implement (see [n_2]). */
typealias SuspendAction = n_2
