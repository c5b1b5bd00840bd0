package jz

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The builder of a class's serial descriptor (kotlinx.serialization's ClassSerialDescriptorBuilder,
 * held as [builder]), whose elements are added with [a]. The code that builds a descriptor hands its
 * builder to the element callbacks wrapped in this class.
 */
class a_2(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        /** Adds the element [name] described by [descriptor] to [target]. */
        @JvmStatic
        fun a(target: a_2, name: String, descriptor: SerialDescriptor) {
            target.builder.element(name, descriptor)
        }

        /** Adds the element [name] described by [descriptor] to [target] (the same as [a]). */
        @JvmStatic
        fun addElement(target: a_2, name: String, descriptor: SerialDescriptor) = a(target, name, descriptor)

        /** Adds the element [name] described by [descriptor] to [target] (the same as [a]). */
        @JvmStatic
        fun element(target: a_2, name: String, descriptor: SerialDescriptor) = a(target, name, descriptor)
    }
}
