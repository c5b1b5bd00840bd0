package stdlib

/** Kotlin's property reference (a delegated property of a class), as compiled code names it. */
typealias PropertyReference = kotlin.reflect.KProperty<*>
