package androidx.compose.material

import androidx.compose.ui.Modifier

/** Modifiers shared by the Material pieces: [a] adds nothing (Compose's empty Modifier). */
object t1_2 {
    @JvmField
    val a: Modifier = Modifier
}
