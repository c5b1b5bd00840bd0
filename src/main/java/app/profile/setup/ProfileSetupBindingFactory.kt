/*
 * Builds the profile setup screen's view binding by finding back, pager, pagerIndicator,
 * startNumberInfo and toolbar, in that order, under the given view. The id variable always holds
 * the id of the lookup in progress, so the first null result drops through the nested ifs to a
 * NullPointerException naming that view's resource. For example, if back is found but pager is
 * not, id is still R.id.pager and the message names pager.
 */
package app.profile.setup

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.views.ViewFinder
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.rd.PageIndicatorView
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupBinding

object ProfileSetupBindingFactory : (View) -> FragmentProfileSetupBinding {
    override fun invoke(view: View): FragmentProfileSetupBinding {
        // Id of the view that is looked up next; reported when it is missing.
        var id = R.id.back
        val back = ViewFinder.findChildViewById(R.id.back, view) as EventActionButton?
        if (back != null) {
            id = R.id.pager
            val pager = ViewFinder.findChildViewById(R.id.pager, view) as ViewPager2?
            if (pager != null) {
                id = R.id.pagerIndicator
                val pagerIndicator = ViewFinder.findChildViewById(R.id.pagerIndicator, view) as PageIndicatorView?
                if (pagerIndicator != null) {
                    id = R.id.startNumberInfo
                    val startNumberInfo = ViewFinder.findChildViewById(R.id.startNumberInfo, view) as EventActionButton?
                    if (startNumberInfo != null) {
                        id = R.id.toolbar
                        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as FrameLayout?
                        if (toolbar != null) {
                            // All five children are non-null here, so the only failure left is the
                            // root cast, which raises ClassCastException if the view is not a
                            // ConstraintLayout.
                            return FragmentProfileSetupBinding(
                                view as ConstraintLayout,
                                back,
                                pager,
                                pagerIndicator,
                                startNumberInfo,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
