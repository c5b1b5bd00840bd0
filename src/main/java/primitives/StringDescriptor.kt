package primitives

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** The descriptor of a string value (kotlinx.serialization's String serializer). */
object StringDescriptor {
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
