package json

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder

/**
 * How values become JSON: an encoder for each object class and each value class, the encoder
 * of every other class ([fallbackEncoder]) and whether null fields are left out.
 */
class EncoderConfig(
    val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    val fallbackEncoder: ObjectEncoder<Any>,
    val ignoreNullValues: Boolean,
)
