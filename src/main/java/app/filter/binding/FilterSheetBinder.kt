/*
 * Builds the filter bottom sheet's view binding from an inflated root view by looking up each
 * required child in a fixed order. Each lookup must succeed before the next one runs, and the
 * first missing child stops the chain. The mutable id holds the ID of the most recent lookup, so
 * the thrown NullPointerException names the child that was absent. The binding keeps only its
 * constructor arguments, and the title lookup serves as a presence check.
 */
package app.filter.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import databinding.FragmentEventFilterBottomSheetBinding

import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton

import views.ViewFinder

/**
 * A stateless singleton, usable anywhere a (View) -> binding function is expected.
 */
object FilterSheetBinder : (View) -> FragmentEventFilterBottomSheetBinding {
    override fun invoke(view: View): FragmentEventFilterBottomSheetBinding {
        // Updated before every lookup, so the error path knows which ID failed.
        var id: Int
        return view.let { rootView ->
            id = R.id.button_confirm
            val buttonConfirm = ViewFinder.findChildViewById(id, rootView) as EventButton?
            if (buttonConfirm != null) {
                id = R.id.loader
                val loader = ViewFinder.findChildViewById(id, rootView) as ProgressBar?
                if (loader != null) {
                    id = R.id.recycler
                    val recycler = ViewFinder.findChildViewById(id, rootView) as RecyclerView?
                    if (recycler != null) {
                        id = R.id.reset
                        val reset = ViewFinder.findChildViewById(id, rootView) as EventActionTextButton?
                        if (reset != null) {
                            // The root must be a LinearLayout. Otherwise this cast throws
                            // ClassCastException instead of the missing-view error, and it only
                            // runs after the first four children were found.
                            val rootView = rootView as LinearLayout
                            id = R.id.title
                            // The title is required in the layout but not kept in the binding.
                            val title = ViewFinder.findChildViewById(id, rootView) as TextView?
                            if (title != null) {
                                id = R.id.toolbar
                                val toolbar = ViewFinder.findChildViewById(id, rootView) as LinearLayout?
                                if (toolbar != null) {
                                    // The binding keeps the root, confirm button, loader,
                                    // recycler, reset button and toolbar, in that order.
                                    return FragmentEventFilterBottomSheetBinding(rootView, buttonConfirm, loader, recycler, reset, toolbar)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if the loader is missing, id
            // is still R.id.loader and the message carries its resource name.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
