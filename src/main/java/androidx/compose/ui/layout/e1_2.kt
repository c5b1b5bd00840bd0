package androidx.compose.ui.layout

import androidx.compose.ui.modifier.ProvidableModifierLocal

/** Modifier locals of the layout package under their short names: [a] the beyond-bounds layout. */
object e1_2 {
    @JvmField
    val a: ProvidableModifierLocal<BeyondBoundsLayout?> = ModifierLocalBeyondBoundsLayout
}
