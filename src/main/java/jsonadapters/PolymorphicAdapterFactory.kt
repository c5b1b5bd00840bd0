package jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Reads and writes the subtypes of [baseType] by a label stored under [labelKey]: each class of
 * [subtypes] goes with the label at the same index of [labels]; [withSubtype] adds one more. An
 * unknown label reads through [fallback] when one is given. The work is Moshi's
 * PolymorphicJsonAdapterFactory.
 */
class PolymorphicAdapterFactory<T>(
    private val baseType: Class<T>,
    private val labelKey: String,
    labels: List<String>,
    subtypes: List<Any>,
    private val fallback: JsonAdapter<Any>?,
) : JsonAdapter.Factory {
    private val labels: List<String> = ArrayList(labels)
    private val subtypes: List<Type> = subtypes.map { it as Type }

    init {
        require(this.labels.size == this.subtypes.size) { "labels and subtypes differ in size" }
    }

    /** This factory with [subtype] read and written under [label] as well. */
    fun withSubtype(subtype: Class<out T>, label: String): PolymorphicAdapterFactory<T> {
        require(label !in labels) { "Labels must be unique." }
        return PolymorphicAdapterFactory(baseType, labelKey, labels + label, subtypes + subtype, fallback)
    }

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        var factory = PolymorphicJsonAdapterFactory.of(baseType, labelKey)
        for (i in labels.indices) {
            @Suppress("UNCHECKED_CAST")
            factory = factory.withSubtype(subtypes[i] as Class<out T>, labels[i])
        }
        if (fallback != null) factory = factory.withFallbackJsonAdapter(fallback)
        return factory.create(type, annotations, moshi)
    }
}
