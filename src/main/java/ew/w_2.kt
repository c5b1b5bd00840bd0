package ew

/** Kotlin's property reference (a delegated property of a class), as compiled code names it. */
typealias w_2 = kotlin.reflect.KProperty<*>
