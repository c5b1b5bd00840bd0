package ar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi built from [builder], under the short names the code calls: [a] and [c] give the adapter
 * of a type, as an [Adapter] ([Adapter.e] passes null through, [Adapter.b] reads JSON text,
 * [Adapter.f] writes it).
 */
class i0_2(builder: f0_2) {

    @JvmField
    val moshi: Moshi = builder.builder.build()

    /** The adapter of [type]. */
    fun a(type: Type): Adapter = Adapter(moshi.adapter<Any?>(type))

    /** The adapter of [type] with the JSON qualifier [annotations] (of the field [fieldName]). */
    fun c(type: Type, annotations: Set<Annotation>, fieldName: String?): Adapter =
        Adapter(if (fieldName == null) moshi.adapter(type, annotations) else moshi.adapter(type, annotations, fieldName))

    /** A Moshi adapter under the short names the code calls. */
    class Adapter(@JvmField val adapter: JsonAdapter<Any?>) {

        /** The adapter that passes null through. */
        fun e(): Adapter = Adapter(adapter.nullSafe())

        /** The value of the JSON text [json]. */
        fun b(json: String): Any? = adapter.fromJson(json)

        /** [value] as JSON text. */
        fun f(value: Any?): String = adapter.toJson(value)
    }
}
