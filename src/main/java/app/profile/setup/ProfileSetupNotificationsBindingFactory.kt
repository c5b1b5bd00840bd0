/*
 * Builds the notifications setup screen's binding, which nests a second binding for the toggle
 * list. It finds content, nextButton, title and toggleContainer under the root. It then looks up
 * generalUpdates and liveTrackingUpdates inside toggleContainer, wraps each in a ToggleItemBinding
 * and combines them into a ContentBinding. An id variable tracks the view being sought, and the
 * first missing view ends in a NullPointerException naming it. The toggle level keeps its own id
 * variable and resolves the name through the container's resources.
 */
package app.profile.setup

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ContentBinding
import app.common.ToggleItemBinding
import app.views.ViewFinder
import com.davemorrissey.labs.subscaleview.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding

object ProfileSetupNotificationsBindingFactory : (View) -> FragmentProfileSetupNotificationsBinding {
    override fun invoke(view: View): FragmentProfileSetupNotificationsBinding {
        // Id of the view that is looked up next; reported when it is missing.
        var id = R.id.content
        val content = ViewFinder.findChildViewById(R.id.content, view) as ConstraintLayout?
        if (content != null) {
            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.nextButton
            val nextButton = ViewFinder.findChildViewById(
                com.mylaps.eventapp.tamarackottawaraceweekend.R.id.nextButton,
                view
            ) as EventButton?
            if (nextButton != null) {
                id = R.id.title
                val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                if (title != null) {
                    id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.toggleContainer
                    val toggleContainer = ViewFinder.findChildViewById(
                        com.mylaps.eventapp.tamarackottawaraceweekend.R.id.toggleContainer,
                        view
                    )
                    // From here on the lookups are given toggleContainer rather than the root
                    // view, and failures report through toggleId instead of id.
                    if (toggleContainer != null) {
                        var toggleId = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.generalUpdates
                        val generalUpdates = ViewFinder.findChildViewById(
                            com.mylaps.eventapp.tamarackottawaraceweekend.R.id.generalUpdates,
                            toggleContainer
                        )
                        if (generalUpdates != null) {
                            val generalUpdatesBinding = ToggleItemBinding.bind(generalUpdates)
                            val liveTrackingUpdates = ViewFinder.findChildViewById(
                                com.mylaps.eventapp.tamarackottawaraceweekend.R.id.liveTrackingUpdates,
                                toggleContainer
                            )
                            if (liveTrackingUpdates != null) {
                                val liveTrackingUpdatesBinding = ToggleItemBinding.bind(liveTrackingUpdates)
                                // toggleContainer must be a LinearLayout and the root a ScrollView
                                // at the return below; either cast fails with ClassCastException
                                // rather than the missing-view error.
                                val toggles = ContentBinding(
                                    toggleContainer as LinearLayout,
                                    generalUpdatesBinding,
                                    liveTrackingUpdatesBinding,
                                    9
                                )
                                return FragmentProfileSetupNotificationsBinding(view as ScrollView, content, nextButton, title, toggles)
                            }
                            // Reached only when generalUpdates was found but liveTrackingUpdates
                            // was not, so the error below names liveTrackingUpdates; when
                            // generalUpdates itself is missing, toggleId keeps its initial value.
                            toggleId = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.liveTrackingUpdates
                        }
                        val resourceName = toggleContainer.resources.getResourceName(toggleId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
