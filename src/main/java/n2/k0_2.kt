@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package n2

/**
 * The state of a text field (Compose's LegacyTextFieldState); the members that compiled code reads
 * by short names are extensions in androidx.compose.foundation.text.selection.
 */
typealias k0_2 = androidx.compose.foundation.text.LegacyTextFieldState
