@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.text.selection

/**
 * Compose's selection manager of a text field. Callers use its members under short names
 * (k enabled, n value, d state, h enter selection mode, t toolbar shown, q handle state); the
 * extensions are in ComposeGroupExtensions.kt.
 */
typealias n1_2 = TextFieldSelectionManager
