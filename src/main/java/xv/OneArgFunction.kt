package xv

/**
 * Kotlin's function of one argument, as an interface that classes implement: it takes a [P] and
 * gives an [R] (seen as a function to Any?, so that function references can implement it too).
 */
interface OneArgFunction<in P, out R> : (P) -> Any? {
    override fun invoke(p1: P): R
}
