package b4

import androidx.compose.ui.graphics.Shadow

/** Shadows by short names; [d] is no shadow (Compose's Shadow.None). */
object w0_2 {
    @JvmField
    val d: Shadow = Shadow.None
}
