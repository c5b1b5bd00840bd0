package encoding

/** kotlinx.serialization's encoder of a structure's or collection's elements. */
typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
