package d2

/** A source that interactions (press, focus, hover, drag) are emitted into; `b` emits one at once. */
typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
