package app.functions

/** Kotlin's function of no argument (a click or effect callback). */
typealias NoArgFunction = () -> Unit
