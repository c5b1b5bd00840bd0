package app.tracking.location

/**
 * Retrofit's converter of a value of type [F] (a response body) into a [T]: [a] converts, and is
 * what Retrofit's convert calls.
 */
interface l_2<F, T> : retrofit2.Converter<F, T> {
    fun a(body: F): T?

    override fun convert(value: F): T? = a(value)
}
