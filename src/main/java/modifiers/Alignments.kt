package modifiers

import androidx.compose.ui.Alignment

/** The alignments the compiled-form layouts pass. */
object Alignments {
    /** Where wrapContentHeight places content that is shorter than the space: at the top. */
    @JvmField
    val WRAP_ALIGNMENT: Alignment.Vertical = Alignment.Top

    /** Row children are centred vertically. */
    @JvmField
    val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically

    /** Column children aligned to the start edge. */
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start
}
