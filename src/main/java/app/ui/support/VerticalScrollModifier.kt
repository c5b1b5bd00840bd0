/*
 * Measures its content with no upper bound on height, reports a height clipped to the incoming
 * maximum, and leaves placement to a q1_2 block built from this modifier, the measured result and
 * that height. equals and hashCode use all four fields, so two instances with the same scroller,
 * cursor offset, transformed text and provider count as equal.
 */
package app.ui.support

class VerticalScrollModifier(
    @JvmField val scroller: ScrollerPosition,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: androidx.compose.ui.text.input.e0_2,
    @JvmField val layoutResultProvider: () -> Any?,
) : androidx.compose.ui.layout.d0_2 {

    override fun h(
        scope: androidx.compose.ui.layout.v0_2,
        measurable: androidx.compose.ui.layout.s0_2,
        constraints: Long,
    ): androidx.compose.ui.layout.u0_2 {
        // measure without an upper bound on the height
        val result = measurable.C(l5.a_2.a(0, 0, 0, Int.MAX_VALUE, 7, constraints))

        // If content measures 900 px tall and l5.a_2.g gives 300 for these constraints, the layout
        // is 300 px tall; the width stays as measured.
        val layoutHeight = result.b.coerceAtMost(l5.a_2.g(constraints))
        val layoutWidth = result.a
        val placement = g3.q1_2(this, result, layoutHeight)

        return scope.x0(
            layoutWidth,
            layoutHeight,
            emptyMap(),
            placement,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollModifier) return false

        if (scroller != other.scroller) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // Providers are compared with !=, so two distinct lambda instances make the modifiers
        // unequal even if they behave the same.
        if (layoutResultProvider != other.layoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        val result = scroller.hashCode() * 31
        val result2 = w1.d0_2.a(cursorOffset, result, 31)
        val result3 = (transformedText.hashCode() + result2) * 31
        return layoutResultProvider.hashCode() + result3
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=$scroller, " +
            "cursorOffset=$cursorOffset, transformedText=$transformedText, " +
            "textLayoutResultProvider=$layoutResultProvider)"
    }
}
