package d2

/** A press that is under way (Compose's PressInteraction.Press). */
typealias k_2 = androidx.compose.foundation.interaction.PressInteraction.Press
