/*
 * On a pre-draw where the tracker has a valid visible range, passes each visible position in that
 * range to callback and removes itself, so this happens only once. firstIndex gets the range start
 * and lastIndex gets the last position reported.
 */
package app.dispatch2

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class VisibleRangeListener(
    val owner: RecyclerViewPositionTracker,
    val callback: (Int) -> Unit,
    val firstIndex: Ref.IntRef,
    val lastIndex: Ref.IntRef,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val registration = owner
        val enabled = registration.enabled
        // A null enabled predicate counts as enabled. While disabled, or while either index is
        // negative, the listener stays and tries again on the next frame.
        if (enabled == null || enabled()) {
            val first = registration.owner.firstVisible()
            val last = registration.owner.lastVisible()
            if (first >= 0 && last >= 0) {
                val viewTreeObserver = registration.view.viewTreeObserver
                viewTreeObserver.removeOnPreDrawListener(this)
                firstIndex.element = first
                // With first 2, last 5 and positions 2, 3 and 5 visible, callback is called with
                // 2, 3 and 5, and lastIndex ends at 5.
                if (first <= last) {
                    var i = first
                    while (true) {
                        if (registration.isVisible(i)) {
                            if (i != last) {
                                lastIndex.element = i
                                callback(i)
                            } else if (registration.isVisible(i)) {
                                lastIndex.element = i
                                callback(i)
                            }
                        }
                        if (i == last) break
                        i++
                    }
                }
            }
        }
        // Returning true always lets the current frame draw.
        return true
    }
}
