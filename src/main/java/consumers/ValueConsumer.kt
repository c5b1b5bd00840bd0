package consumers

/** Takes one value (a list builder's element, a stream's item). */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
