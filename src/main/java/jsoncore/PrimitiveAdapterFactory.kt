package jsoncore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Lenient reading of primitive values that the backend may send in another JSON form; [kind]
 * picks the values:
 *  - 8: numbers (Long, Int, Double) may come as strings ("42");
 *  - 7: booleans may come as numbers (0 / 1) or strings ("true" / "false").
 * Values are written in their normal form.
 */
class PrimitiveAdapterFactory(val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val adapter: JsonAdapter<*> = when (kind) {
            8 -> when (type) {
                Long::class.javaPrimitiveType, Long::class.javaObjectType ->
                    NumberAdapter({ it.nextLong() }, { it.toLongOrNull() })
                Int::class.javaPrimitiveType, Int::class.javaObjectType ->
                    NumberAdapter({ it.nextInt() }, { it.toIntOrNull() })
                Double::class.javaPrimitiveType, Double::class.javaObjectType ->
                    NumberAdapter({ it.nextDouble() }, { it.toDoubleOrNull() })
                else -> return null
            }
            7 -> when (type) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> BooleanAdapter()
                else -> return null
            }
            else -> return null
        }
        // Boxed types may be null; primitives may not.
        return if ((type as? Class<*>)?.isPrimitive == true) adapter.nonNull() else adapter.nullSafe()
    }

    /** Reads a number from a JSON number or a numeric string, with [parse] for the text. */
    private class NumberAdapter<T : Number>(
        val readNumber: (JsonReader) -> T,
        val parse: (String) -> T?,
    ) : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? = when (reader.peek()) {
            JsonReader.Token.NUMBER -> readNumber(reader)
            JsonReader.Token.STRING -> {
                val text = reader.nextString().trim()
                parse(text) ?: throw JsonDataException("Expected a number but was \"$text\" at path ${reader.path}")
            }
            else -> throw JsonDataException("Expected a number but was ${reader.peek()} at path ${reader.path}")
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            writer.value(value)
        }
    }

    private class BooleanAdapter : JsonAdapter<Boolean>() {
        override fun fromJson(reader: JsonReader): Boolean? = when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NUMBER -> reader.nextInt() != 0
            JsonReader.Token.STRING -> when (val text = reader.nextString().trim().lowercase()) {
                "true", "1", "yes" -> true
                "false", "0", "no", "" -> false
                else -> throw JsonDataException("Expected a boolean but was \"$text\" at path ${reader.path}")
            }
            else -> throw JsonDataException("Expected a boolean but was ${reader.peek()} at path ${reader.path}")
        }

        override fun toJson(writer: JsonWriter, value: Boolean?) {
            writer.value(value)
        }
    }
}
