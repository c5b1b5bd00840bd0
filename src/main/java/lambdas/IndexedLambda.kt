package lambdas

import kotlinx.serialization.json.JsonPrimitive

/** A no-argument function picked by [kind]: 29 gives the serial descriptor of a JSON primitive. */
class IndexedLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        29 -> JsonPrimitive.serializer().descriptor
        else -> throw IllegalArgumentException("No function of kind $kind")
    }
}
