package xv

/**
 * Kotlin's function of no argument under the member name compiled code uses: implementers give
 * [e], and invoking the function calls it.
 */
fun interface a_2 : () -> Any? {
    fun e(): Any?

    override fun invoke(): Any? = e()
}
