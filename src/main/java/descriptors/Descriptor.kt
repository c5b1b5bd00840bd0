package descriptors

/** A serial descriptor (kotlinx.serialization). */
typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
