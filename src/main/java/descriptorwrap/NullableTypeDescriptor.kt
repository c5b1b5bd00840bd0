/*
 * Wraps a serial descriptor so it reports a nullable type. Every member not overridden here is
 * passed on to the wrapped descriptor.
 */
package descriptorwrap

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** The descriptor of the nullable form of [original]'s type. */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class NullableTypeDescriptor(val original: SerialDescriptor) : SerialDescriptor by original {

    /**
     * For example, "Foo" becomes "Foo?".
     */
    override val serialName: String = original.serialName + "?"

    override val isNullable: Boolean
        get() = true

    /**
     * Equal only to another wrapper whose wrapped descriptor is equal.
     */
    override fun equals(other: Any?): Boolean = other is NullableTypeDescriptor && original == other.original

    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}
