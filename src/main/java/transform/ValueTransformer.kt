package transform

/** Turns one value into another. */
interface ValueTransformer {
    fun apply(obj: Any?): Any
}
