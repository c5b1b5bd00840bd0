/*
 * Wraps a realtime presence's JSON state so that equality, hashing and text all follow that
 * object, and serializes it as the bare object.
 */
package mz

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * The state of a realtime presence: a JSON object of its fields ([a]). [serializer] reads and
 * writes it as that object.
 */
class z_2(@JvmField val a: JsonObject) {

    override fun equals(other: Any?): Boolean = other is z_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()

    companion object {
        fun serializer(): KSerializer<z_2> = StateSerializer
    }

    private object StateSerializer : KSerializer<z_2> {
        /**
         * Reuses JsonObject's descriptor under this class's serial name, so formats see the same
         * shape as a plain JSON object.
         */
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        override val descriptor: SerialDescriptor = SerialDescriptor("mz.z_2", JsonObject.serializer().descriptor)

        override fun serialize(encoder: Encoder, value: z_2) =
            encoder.encodeSerializableValue(JsonObject.serializer(), value.a)

        /**
         * Input that is not a JSON object fails just as reading a JsonObject would.
         */
        override fun deserialize(decoder: Decoder): z_2 = z_2(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
