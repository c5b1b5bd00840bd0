package timing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The JSON reader of the database's column converters, as the generated row readers call it:
 * Moshi's adapters under the names [adapter], [adapterForType] and [Adapter.parse].
 */
class JsonParser(val moshi: Moshi) {

    /** Reads JSON text as one type. */
    class Adapter(val adapter: JsonAdapter<Any?>) {
        /** [text] read as the adapter's type; null for the JSON text "null". */
        fun parse(text: String): Any? = adapter.fromJson(text)
    }

    /** The reader of [type]. */
    fun adapter(type: Class<*>): Adapter = Adapter(moshi.adapter<Any?>(type))

    /** The reader of [type] with the JSON qualifier [annotations] (of the field [fieldName], if any). */
    fun adapterForType(type: Type, annotations: Set<Annotation>, fieldName: String?): Adapter =
        Adapter(if (fieldName == null) moshi.adapter<Any?>(type, annotations) else moshi.adapter<Any?>(type, annotations, fieldName))
}
