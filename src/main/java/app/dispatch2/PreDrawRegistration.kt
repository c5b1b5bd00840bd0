/*
 * When attached, it unregisters itself from the tracker's adapter and installs a
 * VisibleRangeListener that shares its callback and index refs.
 */
package app.dispatch2

import app.list.DataObserver
import kotlin.jvm.internal.Ref

class PreDrawRegistration(
    val owner: RecyclerViewPositionTracker,
    val callback: (Int) -> Unit,
    val firstIndex: Ref.IntRef,
    val lastIndex: Ref.IntRef,
) : DataObserver() {

    override fun attach() {
        val tracker = owner
        val observer = tracker.adapter
        // An IllegalStateException from unregistering is ignored, so the pre-draw listener is
        // still installed.
        try {
            observer.unregisterObserver(this)
        } catch (e: IllegalStateException) {
            // ignore
        }
        val treeObserver = tracker.view.viewTreeObserver
        treeObserver.addOnPreDrawListener(
            VisibleRangeListener(tracker, callback, firstIndex, lastIndex)
        )
    }
}
