package k5

import androidx.compose.ui.text.style.TextDecoration

/** Text decorations by short names; [b] is no decoration (Compose's TextDecoration.None). */
object k_2 {
    @JvmField
    val b: TextDecoration = TextDecoration.None
}
