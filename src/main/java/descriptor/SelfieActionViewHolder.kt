package descriptor

/** The serial descriptor of a type (kotlinx.serialization), as the encoder names it. */
typealias SelfieActionViewHolder = kotlinx.serialization.descriptors.SerialDescriptor
