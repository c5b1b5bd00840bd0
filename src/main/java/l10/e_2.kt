package l10

/** A plain one-argument function, wrapped so that the future chains can apply it. */
class e_2(@JvmField val function: Any) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = (function as (Any?) -> Any?)(input)
}
