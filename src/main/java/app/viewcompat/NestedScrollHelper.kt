package app.viewcompat

import android.view.View
import androidx.core.view.NestedScrollingChildHelper

/**
 * AndroidX's [NestedScrollingChildHelper] for a view, with the pre-scroll dispatch also taking the
 * scroll type right after the deltas.
 */
class NestedScrollHelper(view: View) : NestedScrollingChildHelper(view) {

    /** Same as [dispatchNestedPreScroll] with the type given third. */
    fun dispatchNestedPreScroll(dx: Int, dy: Int, type: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
}
