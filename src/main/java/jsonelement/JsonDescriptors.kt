@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package jsonelement

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/** A JSON value (any element: primitive, null, object or array). */
typealias JsonValue = JsonElement

/**
 * A serial descriptor resolved on first use from [supplier], so that descriptors of recursive
 * types (a JSON object holds JSON elements) can refer to each other.
 */
class LazyDescriptor(supplier: () -> Any?) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { supplier() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val isNullable: Boolean get() = original.isNullable
    override val isInline: Boolean get() = original.isInline
    override val annotations: List<Annotation> get() = original.annotations

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/**
 * The descriptor of one kind of JSON element: 0 null, 1 a literal (a string or number as
 * written), 2 an object, 3 an array.
 */
class DescriptorSupplier(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        0 -> JsonNull.serializer().descriptor
        1 -> LiteralDescriptor
        2 -> JsonObject.serializer().descriptor
        3 -> JsonArray.serializer().descriptor
        else -> throw IllegalArgumentException("No JSON element descriptor of kind $kind")
    }

    private companion object {
        val LiteralDescriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
    }
}
