package uicore

import androidx.compose.ui.Alignment

/** The alignments the emitted rows and boxes use. */
object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val topStart: Alignment = Alignment.TopStart
}
