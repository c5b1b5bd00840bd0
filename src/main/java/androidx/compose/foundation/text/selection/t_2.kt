@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.text.selection

/**
 * The Android selection behaviors of a text field (Compose's PlatformSelectionBehaviorsImpl):
 * text classification for smart selection and its context-menu items.
 */
typealias t_2 = PlatformSelectionBehaviorsImpl
