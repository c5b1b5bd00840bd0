package json

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/**
 * Writes values as JSON to [jsonWriter] with the given encoders (Firebase's JSON data encoder).
 * [close] flushes what was written; the writer itself stays open.
 */
class JsonObjectEncoder(
    val jsonWriter: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>,
    ignoreNullValues: Boolean,
) {
    private val encoder: DataEncoder = JsonDataEncoderBuilder().apply {
        @Suppress("UNCHECKED_CAST")
        for ((type, objectEncoder) in objectEncoders) registerEncoder(type as Class<Any>, objectEncoder as ObjectEncoder<Any>)
        @Suppress("UNCHECKED_CAST")
        for ((type, valueEncoder) in valueEncoders) registerEncoder(type as Class<Any>, valueEncoder as ValueEncoder<Any>)
        registerFallbackEncoder(fallbackEncoder)
        ignoreNullValues(ignoreNullValues)
    }.build()

    /** Writes [value] as JSON. */
    fun add(value: Any?): JsonObjectEncoder {
        encoder.encode(value ?: return this, jsonWriter)
        return this
    }

    fun close() {
        jsonWriter.flush()
    }
}
