package z4

import androidx.compose.ui.semantics.AccessibilityAction

/** An accessibility action with [label] that runs [action] (true: handled); Compose's AccessibilityAction. */
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: () -> Any?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label) { action() as Boolean }
