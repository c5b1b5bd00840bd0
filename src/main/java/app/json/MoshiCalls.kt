package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

// Moshi's calls under the short names that the code in this package uses (see ar.i0_2).

/** The adapter of [type]. */
internal fun Moshi.a(type: Type): JsonAdapter<Any?> = adapter(type)

/** The adapter of [type] with the JSON qualifier [annotations] (of the field [fieldName]). */
internal fun Moshi.c(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<Any?> =
    if (fieldName == null) adapter(type, annotations) else adapter(type, annotations, fieldName)

/** The adapter that passes null through. */
internal fun JsonAdapter<Any?>.e(): JsonAdapter<Any?> = nullSafe()

/** The value of the JSON text [json]. */
internal fun JsonAdapter<Any?>.b(json: String): Any? = fromJson(json)

/** [value] as JSON text. */
internal fun JsonAdapter<Any?>.f(value: Any?): String = toJson(value)
