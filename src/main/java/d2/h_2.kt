package d2

/** An interaction (press, focus, hover, drag) that a hover change emits. */
typealias h_2 = androidx.compose.foundation.interaction.Interaction
