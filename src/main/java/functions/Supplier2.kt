package functions

/**
 * Kotlin's function of no argument, as an interface that Java classes can implement. Implementers
 * give one of [invoke], [get] or [compute]; the other two answer through it.
 */
interface Supplier2 : () -> Any? {
    override fun invoke(): Any? = get()

    fun get(): Any? = compute()

    fun compute(): Any? = invoke()
}
