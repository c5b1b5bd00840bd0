package androidx.compose.ui.node

/**
 * A modifier node that adds semantics. Callers ask `L()` whether it clears its descendants'
 * semantics, `B0()` whether it merges them, and apply it with `W(receiver)` (extensions in the
 * caller's package).
 */
typealias a2_2 = SemanticsModifierNode
