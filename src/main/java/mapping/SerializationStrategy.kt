package mapping

/** A kotlinx.serialization serializer of values of any type. */
typealias SerializationStrategy = kotlinx.serialization.SerializationStrategy<Any?>
