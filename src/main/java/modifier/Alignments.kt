package modifier

import androidx.compose.ui.Alignment

/** The alignments that compiled-form rows, columns and boxes pass. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val bottomEnd: Alignment = Alignment.BottomEnd

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val top: Alignment.Vertical = Alignment.Top

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    /** Column children placed at the start (the same as [start]). */
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start
}
