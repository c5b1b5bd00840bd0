/*
 * Looks up the loader and sponsor recycler in an inflated root view and wraps them in a binding,
 * failing on the first one not found.
 */
package app.sponsor

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindings
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import functions.OneArgFunction
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding

// Binds the sponsor list bottom sheet layout.
object SponsorListBindingFunction : OneArgFunction {

    override fun invoke(p1: Any?): Any {
        val view = p1 as View
        // The root must be a FrameLayout, and it fills both of the binding's first two arguments.
        val layout = view as FrameLayout
        // id tracks which lookup is under way, so the exception names the loader if that is
        // missing, otherwise the recycler.
        var id = R.id.loader
        val loader = ViewBindings.findChildViewById(R.id.loader, view) as ProgressBar?
        if (loader != null) {
            id = R.id.sponsorRecycler
            val sponsorRecycler =
                ViewBindings.findChildViewById(R.id.sponsorRecycler, view) as RecyclerView?
            if (sponsorRecycler != null) {
                return FragmentSponsorListBottomSheetBinding(layout, layout, loader, sponsorRecycler)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }
}
