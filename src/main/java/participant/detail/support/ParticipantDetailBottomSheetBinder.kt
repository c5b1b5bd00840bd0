/*
 * Builds the binding for the participant detail bottom sheet by looking up each required child
 * view of the root by id. The lookups run in a fixed order inside a labelled do-while(false) block
 * that runs once. Before each lookup the id is stored, so the first lookup that returns null
 * leaves that id behind. That id is turned into a resource name and thrown as a
 * NullPointerException. Some views are looked up only to check that they exist and are not passed
 * to the binding. When every lookup succeeds, the found views are passed to the binding
 * constructor together with the root.
 */
package participant.detail.support

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView

import com.davemorrissey.labs.subscaleview.R
import com.github.lzyzsd.circleprogress.DonutProgress

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.FilledToggle
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding

import app.viewlookup.ViewLookup

object ParticipantDetailBottomSheetBinder {

    /**
     * The same bind function, given as a function value for callers that take a (View) -> binding
     * factory.
     */
    val BINDER_FACTORY: (View) -> FragmentParticipantDetailBottomSheetBinding = ::bind

    fun bind(view: View): FragmentParticipantDetailBottomSheetBinding {
        var id: Int
        // Leaving this block early means the view with the current id is missing
        missingId@ do {
            id = R.id.content
            // The nullable cast turns a missing view into null, which breaks out of the block. A
            // view that exists but has another type is not null, so the cast throws
            // ClassCastException instead of reaching the missing-view error.
            val content = ViewLookup.findChild(R.id.content, view) as FragmentContainerView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.elevationChart
            val elevationChart = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.elevationChart, view) as ComposeView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mibenixCard
            val mibenixCard = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mibenixCard, view) as ComposeView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.followState
            val followState = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.followState, view) as EventProfileStateButton? ?: break@missingId

            id = R.id.image
            val image = ViewLookup.findChild(R.id.image, view) as ImageView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.imageContainer
            // Only checked for presence. The container is required in the layout, but the binding
            // constructor takes no argument for it; the same is done for mapLoader and scrollView.
            if (ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.imageContainer, view) as CardView? == null) {
                break@missingId
            }

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.initials
            val initials = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.initials, view) as TextView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.map
            val map = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.map, view) as FragmentContainerView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mapCard
            val mapCard = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mapCard, view) as CardView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mapLoader
            if (ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mapLoader, view) as ProgressBar? == null) {
                break@missingId
            }

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mapLoadingOverlay
            val mapLoadingOverlay = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.mapLoadingOverlay, view) as FrameLayout? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.name
            val name = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.name, view) as TextView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.participantProgress
            val participantProgress = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.participantProgress, view) as DonutProgress? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.participantStatus
            val participantStatus = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.participantStatus, view) as ComposeView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.raceRecapBanner
            val raceRecapBanner = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.raceRecapBanner, view) as ComposeView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.recapVideoBanner
            val recapVideoBanner = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.recapVideoBanner, view) as ComposeView? ?: break@missingId

            id = R.id.scrollView
            if (ViewLookup.findChild(R.id.scrollView, view) as NestedScrollView? == null) {
                break@missingId
            }

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.shareButton
            val shareButton = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.shareButton, view) as EventButton? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.snackbar_anchor
            val snackbarAnchor = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.snackbar_anchor, view) as CoordinatorLayout? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.startNumber
            val startNumber = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.startNumber, view) as TextView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.startNumberCard
            val startNumberCard = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.startNumberCard, view) as CardView? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.thisIsMeButton
            val thisIsMeButton = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.thisIsMeButton, view) as EventButton? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.topFollowButton
            val topFollowButton = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.topFollowButton, view) as FilledToggle? ?: break@missingId

            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.tryTracxPlus
            val tryTracxPlus = ViewLookup.findChild(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.tryTracxPlus, view) as ComposeView? ?: break@missingId

            // The root itself must be a FrameLayout, or this cast throws. The arguments are
            // positional, so adding or removing a view means keeping this order in step with the
            // binding constructor's parameters.
            return FragmentParticipantDetailBottomSheetBinding(view as FrameLayout, content, elevationChart, mibenixCard,
                    followState, image, initials, map, mapCard, mapLoadingOverlay, name,
                    participantProgress, participantStatus, raceRecapBanner, recapVideoBanner,
                    shareButton, snackbarAnchor, startNumber, startNumberCard,
                    thisIsMeButton, topFollowButton, tryTracxPlus)
        } while (false)
        // Reached only through a break. The getResourceName call gives the full
        // "package:type/entry" name of the id left in id, so the message names the exact missing
        // view.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
