/*
 * Builds a FragmentRaceReplayBinding from an inflated root by looking up each required child view
 * in a fixed order, with each lookup nested inside the previous check. The ID is stored in viewId
 * before every lookup. A null result therefore drops through every enclosing if to one shared
 * throw that names the missing view.
 */
package app.chart

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ControlsBinding
import databinding.FragmentRaceReplayBinding
import functions.OneArgFunction
import nu.veldezo.event_core.components.EventActionButton
import viewutils.ViewFinder

/**
 * Binds the race replay view into [FragmentRaceReplayBinding], failing with the ID of the
 * first required view that is missing.
 */
object ReplayBindFunction : OneArgFunction {
    override fun invoke(value: Any?): Any? {
        // The argument must be a non-null View, or this cast fails before any lookup is made.
        val view = value as View
        var viewId = R.id.close
        // A view that exists under the ID but has another type fails the nullable cast with
        // ClassCastException instead of reaching the missing-view throw.
        val close = ViewFinder.findChildViewById(viewId, view) as EventActionButton?
        if (close != null) {
            viewId = R.id.controls
            val controlsView = ViewFinder.findChildViewById(viewId, view)
            if (controlsView != null) {
                val controls = ControlsBinding.bind(controlsView)
                // Assigning viewId before each lookup keeps the error accurate; for example, if
                // the full-screen button is absent, viewId still holds R.id.fullScreenButton when
                // the throw is reached.
                viewId = R.id.fullScreenButton
                val fullScreenButton = ViewFinder.findChildViewById(viewId, view) as MaterialButton?
                if (fullScreenButton != null) {
                    viewId = R.id.lineGraph
                    val lineGraph = ViewFinder.findChildViewById(viewId, view) as ComposeView?
                    if (lineGraph != null) {
                        viewId = R.id.map
                        val map = ViewFinder.findChildViewById(viewId, view) as FragmentContainerView?
                        if (map != null) {
                            viewId = R.id.mapCard
                            // The map card is only checked for presence, as the toolbar is below,
                            // and neither is passed into the binding.
                            if ((ViewFinder.findChildViewById(viewId, view) as CardView?) != null) {
                                viewId = R.id.participantRecycler
                                val participantRecycler =
                                    ViewFinder.findChildViewById(viewId, view) as RecyclerView?
                                if (participantRecycler != null) {
                                    // The root itself must be a ScrollView, and this cast supplies
                                    // both the first and the last constructor arguments.
                                    val sRoot = view as ScrollView
                                    viewId = R.id.toolbar
                                    if ((ViewFinder.findChildViewById(viewId, view) as LinearLayout?) != null) {
                                        return FragmentRaceReplayBinding(
                                            sRoot,
                                            close,
                                            controls,
                                            fullScreenButton,
                                            lineGraph,
                                            map,
                                            participantRecycler,
                                            sRoot
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered ID into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
    }
}
