package converter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import nu.veldezo.shared.data.network.Enveloped
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * JSON converters of the REST adapters, all reading with [moshi]; [kind] picks which part of the
 * conversion this factory does (the others are left to the next factory):
 *  - 1: response bodies declared as `String` are read as plain text;
 *  - 2: responses of methods marked [Enveloped] are read from the "data" member of the envelope;
 *  - 3: query and path values are written as their JSON form (enums by their JSON name), without
 *    the quotes of a JSON string.
 * [create] gives the plain JSON converter for request and response bodies.
 */
class JsonConverterFactory(val moshi: Moshi, val kind: Int) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = when (kind) {
        1 -> if (type == String::class.java) Converter<ResponseBody, String> { body -> body.use { it.string() } } else null
        2 -> if (annotations.any { it is Enveloped }) envelopeConverter(type) else null
        else -> null
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        if (kind != 3) return null
        if (type == String::class.java) return null
        val adapter = moshi.adapter<Any?>(type)
        return Converter<Any?, String> { value ->
            val json = adapter.toJson(value)
            if (json.length >= 2 && json.startsWith("\"") && json.endsWith("\"")) json.substring(1, json.length - 1) else json
        }
    }

    private fun envelopeConverter(type: Type): Converter<ResponseBody, Any?> {
        val adapter = moshi.adapter<Any?>(type)
        return Converter { body ->
            body.use {
                val reader = JsonReader.of(it.source())
                var value: Any? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() == "data") value = adapter.fromJson(reader) else reader.skipValue()
                }
                reader.endObject()
                value
            }
        }
    }

    companion object {
        /** Plain JSON for request and response bodies. */
        @JvmStatic
        fun create(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)
    }
}
