/*
 * Builds the live tracking setup screen's view binding from an inflated view by looking up six
 * required children in a fixed order: content, continueButton, description, image, subtitle and
 * title. Before each lookup the id variable is set to the id being sought. When a lookup returns
 * null, control drops out of the nested checks and a NullPointerException names that resource. The
 * binding is built only when all six are found.
 */
package app.profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.ViewFinder
import com.davemorrissey.labs.subscaleview.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding

object ProfileSetupLiveTrackingBindingFactory : (View) -> FragmentProfileSetupLiveTrackingBinding {
    override fun invoke(view: View): FragmentProfileSetupLiveTrackingBinding {
        // Id of the view that is looked up next; reported when it is missing.
        var id = R.id.content
        val content = ViewFinder.findChildViewById(R.id.content, view) as ConstraintLayout?
        if (content != null) {
            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.continueButton
            val continueButton = ViewFinder.findChildViewById(
                com.mylaps.eventapp.tamarackottawaraceweekend.R.id.continueButton,
                view
            ) as EventButton?
            if (continueButton != null) {
                id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.description
                if ((ViewFinder.findChildViewById(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.description, view) as TextView?) != null) {
                    id = R.id.image
                    if ((ViewFinder.findChildViewById(R.id.image, view) as ImageView?) != null) {
                        // The root is cast only after image is found, so a root that is not a
                        // ScrollView fails with ClassCastException instead of the missing-view
                        // error. rootView later fills both the root and the scroll view argument
                        // of the binding.
                        val rootView = view as ScrollView
                        id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.subtitle
                        if ((ViewFinder.findChildViewById(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.subtitle, view) as TextView?) != null) {
                            id = R.id.title
                            if ((ViewFinder.findChildViewById(R.id.title, view) as TextView?) != null) {
                                return FragmentProfileSetupLiveTrackingBinding(rootView, content, continueButton, rootView)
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
