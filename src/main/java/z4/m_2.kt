package z4

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics actions by short names; [c] is the long-press action (SemanticsActions.OnLongClick). */
object m_2 {
    @JvmField
    val c: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnLongClick
}
