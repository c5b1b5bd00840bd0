package serialization

/** The serializer of a value known only by its base class (kotlinx.serialization's PolymorphicSerializer). */
typealias PolymorphicBase = kotlinx.serialization.PolymorphicSerializer<*>
