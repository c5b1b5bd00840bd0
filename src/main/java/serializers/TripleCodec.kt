package serializers

import descriptors.Descriptor

/** Encodes and decodes one element; [descriptor] describes what it writes. */
interface ElementCodec {
    fun descriptor(): Descriptor
}

/**
 * Codec of a triple: its descriptor has the elements "first", "second" and "third", each
 * described by the codec of that element.
 */
class TripleCodec(
    @JvmField val first: ElementCodec,
    @JvmField val second: ElementCodec,
    @JvmField val third: ElementCodec,
)
