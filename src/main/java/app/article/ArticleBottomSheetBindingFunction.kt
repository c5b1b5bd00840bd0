/*
 * Builds the article bottom sheet binding from an inflated root view by looking up three required
 * children in order: container, then content, then loader. The first lookup that finds nothing
 * stops the chain, and its ID is turned into a resource name for the NullPointerException message.
 * When all three are found, the root is cast and passed on with the container and loader.
 */
package app.article

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding
import app.viewlookup.ViewLookup

object ArticleBottomSheetBindingFunction : (View) -> FragmentArticleBottomSheetBinding {

    override fun invoke(p1: View): FragmentArticleBottomSheetBinding {

        // Holds the ID of whichever view was missing, so one throw at the end serves all three
        // cases.
        val id: Int

        val containerId = R.id.container
        val container = ViewLookup.findChildViewById(containerId, p1) as FrameLayout?

        if (container != null) {

            // This ID comes from the subscaleview library's R class, not the app's own R.
            val contentId = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewLookup.findChildViewById(contentId, p1) as FragmentContainerView?

            if (content != null) {

                val i = R.id.loader
                val loader = ViewLookup.findChildViewById(i, p1) as ProgressBar?

                if (loader != null) {
                    // Throws ClassCastException if the root view is not a NestedScrollView.
                    return FragmentArticleBottomSheetBinding(p1 as NestedScrollView, container, loader)
                } else {
                    id = i
                }
            } else {
                id = contentId
            }
        } else {
            id = containerId
        }

        throw NullPointerException("Missing required view with ID: ".plus(p1.resources.getResourceName(id)))
    }
}
