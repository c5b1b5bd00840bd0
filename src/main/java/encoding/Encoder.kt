/*
 * Declares the writing interface that a serializer drives. Single values go through the encode
 * methods, while beginStructure and beginCollection return a CompositeEncoder for nested content.
 * Only encodeNullableSerializableValue has a body, and it decides whether a null reaches the
 * serializer or encodeNull.
 */
package encoding

import descriptor.SelfieActionViewHolder
import mapping.SerializationStrategy

public interface Encoder {

    public fun encodeString(value: String)

    public fun beginStructure(descriptor: SelfieActionViewHolder): CompositeEncoder

    public fun encodeBoolean(value: Boolean)

    public fun encodeFloat(value: Float)

    public fun encodeDouble(value: Double)

    public fun encodeSerializableValue(
        serializer: SerializationStrategy,
        value: Any?
    )

    public fun encodeLong(value: Long)

    public fun encodeEnum(
        descriptor: SelfieActionViewHolder,
        index: Int
    )

    public fun beginCollection(
        descriptor: SelfieActionViewHolder,
        collectionSize: Int
    ): CompositeEncoder

    public fun encodeInt(value: Int)

    public fun encodeShort(value: Short)

    public val serializersModule: org.slf4j.helpers.c_2

    public fun encodeByte(value: Byte)

    public fun encodeChar(value: Char)

    public fun encodeNull()

    // A nullable descriptor lets the serializer handle null values itself
    public fun encodeNullableSerializableValue(
        serializer: SerializationStrategy,
        value: Any?
    ) {
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value)
            return
        }

        // A serializer whose descriptor is non-nullable never receives null, because null is
        // routed to encodeNull here.
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    public fun F(descriptor: SelfieActionViewHolder): Encoder
}
