package androidx.compose.ui.node

import androidx.compose.ui.unit.IntSize

/** A node told its size ([o], width in the high 32 bits, height in the low) each time it is measured. */
interface y_2 : LayoutAwareModifierNode {
    fun o(size: Long)

    override fun onRemeasured(size: IntSize) = o((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
}
