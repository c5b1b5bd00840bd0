package runtime

/** The scope a DisposableEffect block runs in. */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

/** A compose state, read for its current value. */
typealias ValueHolder = androidx.compose.runtime.State<*>

/** A mutable compose state, read for its current value. */
typealias MutableValueHolder = androidx.compose.runtime.MutableState<*>
