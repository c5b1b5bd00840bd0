package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** A semantics node's id and configuration. */
typealias NodeInfo = androidx.compose.ui.semantics.SemanticsNode

/** A semantics property with the value it is set to ([value]: key and value). */
class PropertyValue(@JvmField val value: Pair<SemanticsPropertyKey<Any?>, Any?>)

object PropertyOps {
    /** Sets the property of [pair] on [receiver] (nothing without a receiver). */
    @JvmStatic
    fun assign(receiver: PropertyReceiver?, pair: Pair<SemanticsPropertyKey<Any?>, Any?>) {
        receiver?.set(pair.first, pair.second)
    }
}
