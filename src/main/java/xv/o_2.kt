package xv

/**
 * Kotlin's function of three arguments under the member name compiled code uses: implementers give
 * [f], and invoking the function calls it.
 */
fun interface o_2 : (Any?, Any?, Any?) -> Any? {
    fun f(p0: Any?, p1: Any?, p2: Any?): Any?

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = f(p0, p1, p2)
}
