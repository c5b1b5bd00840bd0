package zx

/**
 * A type alias as the code uses it: the class its expanded type names ([h1], null when the
 * expansion is not a class), its expanded type ([i1]) and its own type ([p]).
 */
interface q_2 {
    fun h1(): pw.ClassWithConstructors?

    fun i1(): Any?

    fun p(): mw.q0_2
}
