package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

/** The serial kinds that the code names (kotlinx.serialization's SerialKind). */
@OptIn(ExperimentalSerializationApi::class)
object SerialKinds {
    /** A value whose serializer is chosen at run time. */
    val contextual: SerialKind = SerialKind.CONTEXTUAL
}
