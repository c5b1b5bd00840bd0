package forwarding

/** Hands each value that it receives on to its receiver. */
fun interface ValueForwarder {
    fun forward(value: Any?)
}
