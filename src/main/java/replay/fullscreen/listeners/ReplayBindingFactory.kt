/*
 * Binds the full-screen replay layout. Given a root view, it looks up each required child by id in
 * a fixed order and wraps them, with a nested controls binding, into one
 * FragmentRaceReplayFullScreenBinding. Each lookup runs only if the previous one succeeded, so the
 * first missing view ends the chain. The shared id variable then holds that view's id, and the
 * method throws a NullPointerException naming its resource. The object implements the generic
 * (Any?) -> Any function type, while invoke narrows its return type to the binding.
 */
package replay.fullscreen.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.CardBinding
import app.viewlookup.ViewLookup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.ControlsBinding
import nu.veldezo.event_core.databinding.FragmentRaceReplayFullScreenBinding

object ReplayBindingFactory :
    (Any?) -> Any {
    override fun invoke(
        p1: Any?
    ): FragmentRaceReplayFullScreenBinding {
        // The argument must be a View. Null or any other type fails this cast and throws before
        // any lookup runs.
        val view = p1 as View

        // Id of the view being looked up, reported when it is missing
        var id = R.id.close
        val close = ViewLookup
            .findChildViewById(
                R.id.close,
                view
            ) as EventActionButton?

        if (close != null) {
            // id is set before each lookup. If this lookup returns null, the error after the
            // nested chain then names this id rather than the previous one.
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ViewLookup
                .findChildViewById(
                    com.davemorrissey.labs.subscaleview.R.id.content,
                    view
                ) as ConstraintLayout?

            if (content != null) {
                id = R.id.controlsBottomSheet
                val controlsBottomSheet =
                    ViewLookup.findChildViewById(
                        R.id.controlsBottomSheet,
                        view
                    )

                if (controlsBottomSheet != null) {
                    // controls is searched inside controlsBottomSheet, not the root view. Its
                    // absence is reported right here with its own id, because the shared id
                    // variable still holds controlsBottomSheet's id at this point.
                    val controls =
                        ViewLookup.findChildViewById(
                            R.id.controls,
                            controlsBottomSheet
                        )

                    if (controls == null) {
                        val resourceName =
                            controlsBottomSheet.resources.getResourceName(R.id.controls)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }

                    // The found controls view gets its own generated binding, which is then nested
                    // inside the card binding below.
                    val control =
                        ControlsBinding
                            .bind(controls)

                    // The bottom sheet must be a LinearLayout, or this cast throws instead of
                    // producing the missing-view message.
                    val card =
                        CardBinding(15, controlsBottomSheet as LinearLayout, control)

                    id = R.id.controlsButton
                    val controlsButton =
                        ViewLookup.findChildViewById(
                            R.id.controlsButton,
                            view
                        ) as FloatingActionButton?

                    if (controlsButton != null) {
                        id = R.id.map
                        val map =
                            ViewLookup.findChildViewById(
                                R.id.map,
                                view
                            ) as FragmentContainerView?

                        if (map != null) {
                            id = R.id.participant_indicator
                            val participantIndicator =
                                ViewLookup.findChildViewById(
                                    R.id.participant_indicator,
                                    view
                                ) as IndefinitePagerIndicator?

                            if (participantIndicator != null) {
                                id = R.id.participant_pager
                                val participantPager =
                                    ViewLookup.findChildViewById(
                                        R.id.participant_pager,
                                        view
                                    ) as ViewPager2?

                                if (participantPager != null) {
                                    id = R.id.participant_pager_container
                                    val participantPagerContainer =
                                        ViewLookup.findChildViewById(
                                            R.id.participant_pager_container,
                                            view
                                        ) as FrameLayout?

                                    if (participantPagerContainer != null) {
                                        // This line runs only when all eight lookups succeeded.
                                        // The root itself must be a CoordinatorLayout, or this
                                        // cast throws.
                                        return FragmentRaceReplayFullScreenBinding(
                                            view as CoordinatorLayout,
                                            close,
                                            content,
                                            card,
                                            controlsButton,
                                            map,
                                            participantIndicator,
                                            participantPager,
                                            participantPagerContainer
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every path where a lookup returned null falls through to here. For example, if map is
        // null, id was set to R.id.map just before that lookup, so the message names the map
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
