/*
 * Builds the binding for the start-number info bottom sheet from its root view, finding the
 * container, description and title by ID. The first missing view stops the build with a
 * NullPointerException that names its resource, and the root must be a NestedScrollView.
 */
package app.startnumber

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.databinding.FragmentStartNumberInfoBottomSheetBinding
import ve.i_2

class StartNumberInfoBinder : (View) -> FragmentStartNumberInfoBottomSheetBinding {
    override fun invoke(p1: View): FragmentStartNumberInfoBottomSheetBinding {
        val linearLayout = i_2.x(R.id.container, p1) as LinearLayout?
            ?: throw missingView(p1, R.id.container)
        val textView = i_2.x(R.id.description, p1) as TextView?
            ?: throw missingView(p1, R.id.description)
        // The title ID comes from the subscaleview library's R class, so the layout must hold a
        // view with that ID; this lookup is required like the others.
        val textView2 = i_2.x(com.davemorrissey.labs.subscaleview.R.id.title, p1) as TextView?
            ?: throw missingView(p1, com.davemorrissey.labs.subscaleview.R.id.title)
        return FragmentStartNumberInfoBottomSheetBinding(p1 as NestedScrollView, linearLayout, textView)
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val BINDER = StartNumberInfoBinder()
    }
}
