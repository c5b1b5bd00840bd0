@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

/** Selection adjustments by letter: d leaves the selection as the pointer gives it. */
internal object a0_2 {
    @JvmField
    val d: SelectionAdjustment = SelectionAdjustment.None
}
