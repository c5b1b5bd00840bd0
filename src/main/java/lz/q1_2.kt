package lz

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's string serializer; [b] is its descriptor. */
object q1_2 {
    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}
