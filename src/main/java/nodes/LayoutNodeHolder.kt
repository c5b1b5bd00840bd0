package nodes

/** A modifier node that reads modifier locals (Compose's ModifierLocalModifierNode). */
typealias LayoutNodeHolder = androidx.compose.ui.modifier.ModifierLocalModifierNode
