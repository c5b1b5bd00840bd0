package descriptor

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** Builds the elements of a class's serial descriptor (kotlinx.serialization's builder). */
class DescriptorBuilder(val builder: ClassSerialDescriptorBuilder) {
    companion object {
        /** Adds the element [name] described by [descriptor] to [builder]. */
        fun addElement(builder: DescriptorBuilder, name: String, descriptor: SerialDescriptor) {
            builder.builder.element(name, descriptor)
        }
    }
}
