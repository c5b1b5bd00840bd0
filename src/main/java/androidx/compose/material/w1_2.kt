package androidx.compose.material

import androidx.compose.ui.Modifier

/** Something that gives the modifier its content is drawn with, through [a]. */
fun interface w1_2 {
    fun a(): Modifier
}
