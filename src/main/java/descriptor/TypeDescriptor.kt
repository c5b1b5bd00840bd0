package descriptor

/** The serial descriptor of a type (kotlinx.serialization). */
typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
