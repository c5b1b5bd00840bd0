package backend

import com.google.firebase.encoders.DataEncoder
import java.io.Writer
import json.EncoderConfig
import json.JsonObjectEncoder

/**
 * The analytics transport's log backend: it posts log batches as gzip-compressed JSON, written
 * by [encoder], and waits at most [readTimeout] milliseconds for an answer.
 */
class CctBackend(
    val encoder: CctEncoder,
    val readTimeout: Int = DEFAULT_READ_TIMEOUT,
) {
    companion object {
        const val DEFAULT_READ_TIMEOUT = 40000
    }
}

/** Writes log batches as JSON with the encoders of [config]. */
class CctEncoder(val config: EncoderConfig) : DataEncoder {
    override fun encode(obj: Any, writer: Writer) {
        JsonObjectEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            .add(obj)
            .close()
    }

    override fun encode(obj: Any): String {
        val writer = java.io.StringWriter()
        encode(obj, writer)
        return writer.toString()
    }
}
