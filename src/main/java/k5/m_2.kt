@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package k5

import androidx.compose.ui.text.style.TextForegroundStyle

/** The foreground of text; [a] is the one that sets nothing (Compose's TextForegroundStyle.Unspecified). */
object m_2 {
    @JvmField
    val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}
