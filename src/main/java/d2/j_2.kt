package d2

/** An interaction (press, focus, hover, drag) that a focus change emits. */
typealias j_2 = androidx.compose.foundation.interaction.Interaction
