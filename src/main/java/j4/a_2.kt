package j4

/** Compose's source of interactions (presses, focus ...) of a clickable element. */
typealias a_2 = androidx.compose.foundation.interaction.MutableInteractionSource
