/*
 * Builds the start number setup screen's binding by looking up connectButton, content, skipButton,
 * startNumberLayout, subtitle and title, in that order. The first id not found raises a
 * NullPointerException that names it. startNumberLayout is wrapped in a nested PanelBinding, and
 * the root must be a ScrollView. Ids come from two generated R classes, and each lookup uses the
 * same id that is stored for the error message.
 */
package app.profile.setup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.panel.PanelBinding
import app.views.ViewFinder
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding

object ProfileSetupStartNumberBindingFactory : (View) -> FragmentProfileSetupStartNumberBinding {
    override fun invoke(view: View): FragmentProfileSetupStartNumberBinding {
        // Id of the view that is looked up next; reported when it is missing.
        var id = R.id.connectButton
        val connectButton = ViewFinder.findChildViewById(R.id.connectButton, view) as EventButton?
        if (connectButton != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewFinder.findChildViewById(
                com.davemorrissey.labs.subscaleview.R.id.content,
                view
            ) as ConstraintLayout?
            if (content != null) {
                // The root is cast only after content is found, so a root that is not a ScrollView
                // and also lacks connectButton or content reports the missing view rather than a
                // ClassCastException.
                val rootView = view as ScrollView
                id = R.id.skipButton
                val skipButton = ViewFinder.findChildViewById(R.id.skipButton, view) as EventButton?
                if (skipButton != null) {
                    id = R.id.startNumberLayout
                    val startNumberLayout = ViewFinder.findChildViewById(R.id.startNumberLayout, view)
                    if (startNumberLayout != null) {
                        val startNumberBinding = PanelBinding.bind(startNumberLayout)
                        id = R.id.subtitle
                        // subtitle must be present, but the binding does not keep it.
                        if ((ViewFinder.findChildViewById(R.id.subtitle, view) as TextView?) != null) {
                            id = com.davemorrissey.labs.subscaleview.R.id.title
                            val title = ViewFinder.findChildViewById(
                                com.davemorrissey.labs.subscaleview.R.id.title,
                                view
                            ) as TextView?
                            if (title != null) {
                                // rootView fills both the root slot and the scroll view slot of
                                // the binding.
                                return FragmentProfileSetupStartNumberBinding(
                                    rootView,
                                    connectButton,
                                    content,
                                    rootView,
                                    skipButton,
                                    startNumberBinding,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
