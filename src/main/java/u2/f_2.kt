package u2

import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/** Modifier locals of the bring-into-view protocol: [a] is the nearest scrolling ancestor, if any. */
object f_2 {
    @JvmField
    val a: ProvidableModifierLocal<e_2?> = modifierLocalOf { null }
}
