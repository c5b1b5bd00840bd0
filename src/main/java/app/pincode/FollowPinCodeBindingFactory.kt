/*
 * Builds a FollowPinCodeBinding from an inflated root by finding each required child by id and
 * failing fast when one is absent. BINDER does every lookup before it constructs the binding, so a
 * layout without one of these ids throws before any binding exists, never yielding a half-filled
 * one. The root itself must be a FrameLayout. Every failed lookup goes through missingView.
 */
package app.pincode

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.databinding.FollowPinCodeBinding
import app.layouts.CardBinding
import app.layouts.ItemZenmeVexBinding
import app.views.ViewFinder
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventActionButton

/**
 * Holds no state; BINDER is a plain function value, so it can be passed wherever a (View) ->
 * FollowPinCodeBinding is expected.
 */
object FollowPinCodeBindingFactory {
    /**
     * Each lookup casts to a nullable type and falls back to missingView, so a child with the
     * wrong class throws ClassCastException while an absent one throws through missingView. The
     * keyboard child is wrapped by ItemZenmeVexBinding.bind, and the indicator layout goes into a
     * CardBinding as both root and container.
     */
    val BINDER: (View) -> FollowPinCodeBinding = { view ->
        val close: EventActionButton = ViewFinder.findChild(R.id.close, view) as EventActionButton? ?: missingView(view, R.id.close)
        val content: ConstraintLayout = ViewFinder.findChild(com.davemorrissey.labs.subscaleview.R.id.content, view) as ConstraintLayout?
            ?: missingView(view, com.davemorrissey.labs.subscaleview.R.id.content)
        val image: ImageView = ViewFinder.findChild(com.davemorrissey.labs.subscaleview.R.id.image, view) as ImageView?
            ?: missingView(view, com.davemorrissey.labs.subscaleview.R.id.image)
        // Only checked for presence, not kept in the binding
        ViewFinder.findChild(R.id.imageContainer, view) as CardView? ?: missingView(view, R.id.imageContainer)
        val indicatorLayout: LinearLayout = ViewFinder.findChild(R.id.indicator, view) as LinearLayout? ?: missingView(view, R.id.indicator)
        val indicator: CardBinding = CardBinding(14, indicatorLayout, indicatorLayout)
        val initials: TextView = ViewFinder.findChild(R.id.initials, view) as TextView? ?: missingView(view, R.id.initials)
        val keyboard: ItemZenmeVexBinding = ItemZenmeVexBinding.bind(ViewFinder.findChild(R.id.keyboard, view) ?: missingView(view, R.id.keyboard))
        ViewFinder.findChild(R.id.keyboardGuide, view) as Guideline? ?: missingView(view, R.id.keyboardGuide)
        val loadingIndicator: ProgressBar = ViewFinder.findChild(R.id.loadingIndicator, view) as ProgressBar? ?: missingView(view, R.id.loadingIndicator)
        val loadingOverlay: FrameLayout = ViewFinder.findChild(R.id.loadingOverlay, view) as FrameLayout? ?: missingView(view, R.id.loadingOverlay)
        val name: TextView = ViewFinder.findChild(R.id.name, view) as TextView? ?: missingView(view, R.id.name)
        ViewFinder.findChild(R.id.progress, view) as DonutProgress? ?: missingView(view, R.id.progress)
        FollowPinCodeBinding(
            view as FrameLayout,
            close,
            content,
            image,
            indicator,
            initials,
            keyboard,
            loadingIndicator,
            loadingOverlay,
            name
        )
    }

    /**
     * Returns Nothing, so each elvis branch type-checks as the non-null view; the message names
     * the id through getResourceName, which needs the id to exist in the view's resources.
     */
    private fun missingView(view: View, resId: Int): Nothing = throw NullPointerException(
        "Missing required view with ID: ${view.resources.getResourceName(resId)}"
    )
}
