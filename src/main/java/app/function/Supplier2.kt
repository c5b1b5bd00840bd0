package app.function

/** A block that gives a value when asked ([get]); Kotlin lambdas convert to it. */
fun interface Supplier2 {
    fun get(): Any?
}
