package json

/**
 * A function of no argument that gives a fixed default; [kind] 5: the executor that measures text
 * in the background, which nothing provides by default (null: text is measured when laid out).
 */
class ValueProvider(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> null
        else -> throw IllegalArgumentException("No default value of kind $kind")
    }
}
