/*
 * Builds a FragmentRankingInfoBottomSheetBinding from an inflated view, acting as that binding's
 * bind function. Each required child is looked up by ID in a fixed order. If any lookup returns
 * null, the work stops and a NullPointerException names the missing resource. Some children are
 * only checked for presence and are not kept. Others, including the two marker views wrapped by
 * MarkerBinding, are passed to the binding constructor, and the root itself must be a
 * NestedScrollView.
 */
package app.ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.functions.OneArgFunction
import app.views.ChildViews
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding
import nu.veldezo.event_core.databinding.MarkerBinding

class RankingInfoBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), OneArgFunction {

    override fun invoke(o: Any?): Any {
        // The argument must be a View; any other type fails this cast.
        val view = o as View
        // id always holds the ID of the lookup in progress, so the error after the run block
        // reports the first child that was not found.
        var id = R.id.backgroundCircle
        run missingId@{
            val backgroundCircle = ChildViews.find(R.id.backgroundCircle, view) as ImageView? ?: return@missingId

            id = R.id.centerImage
            // Presence check only: the centre image is required but not stored in the binding, and
            // the same holds for description, both flags, both icons and the title.
            if (ChildViews.find(R.id.centerImage, view) as FrameLayout? == null) return@missingId

            id = R.id.confirmationButton
            val confirmationButton = ChildViews.find(R.id.confirmationButton, view) as EventButton?
                ?: return@missingId

            id = R.id.container
            val container = ChildViews.find(R.id.container, view) as ConstraintLayout? ?: return@missingId

            id = R.id.description
            if (ChildViews.find(R.id.description, view) as TextView? == null) return@missingId

            id = R.id.flagFinish
            if (ChildViews.find(R.id.flagFinish, view) as ImageView? == null) return@missingId

            id = R.id.flagStart
            if (ChildViews.find(R.id.flagStart, view) as ImageView? == null) return@missingId

            id = R.id.horizontalLine
            val horizontalLine = ChildViews.find(R.id.horizontalLine, view) ?: return@missingId

            id = R.id.iconFinish
            if (ChildViews.find(R.id.iconFinish, view) as FrameLayout? == null) return@missingId

            id = R.id.iconStart
            if (ChildViews.find(R.id.iconStart, view) as FrameLayout? == null) return@missingId

            id = R.id.innerCircle
            val innerCircle = ChildViews.find(R.id.innerCircle, view) as ImageView? ?: return@missingId

            id = R.id.markerStart
            val markerStartView = ChildViews.find(R.id.markerStart, view) ?: return@missingId
            // The start marker is wrapped through MarkerBinding.bindStart, and the stop marker
            // below through bindStop, before either goes into the binding.
            val markerStart = MarkerBinding.bindStart(markerStartView)

            id = R.id.markerStop
            val markerStopView = ChildViews.find(R.id.markerStop, view) ?: return@missingId
            val markerStop = MarkerBinding.bindStop(markerStopView)

            id = R.id.outerCircle
            val outerCircle = ChildViews.find(R.id.outerCircle, view) as ImageView? ?: return@missingId

            // This ID comes from the subscale-view library's R class, not the app's own.
            id = SubscaleR.id.title
            if (ChildViews.find(SubscaleR.id.title, view) as TextView? == null) return@missingId

            id = R.id.trackingIcon
            val trackingIcon = ChildViews.find(R.id.trackingIcon, view) as ImageView? ?: return@missingId

            // Reached only when every lookup succeeded; returning from invoke here skips the
            // exception below.
            return FragmentRankingInfoBottomSheetBinding(
                view as NestedScrollView,
                backgroundCircle,
                confirmationButton,
                container,
                horizontalLine,
                innerCircle,
                markerStart,
                markerStop,
                outerCircle,
                trackingIcon
            )
        }
        // getResourceName turns the numeric ID into its resource name, so the message is readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Single reusable instance describing a one-argument function reference to
         * FragmentRankingInfoBottomSheetBinding.bind with the JVM signature given.
         */
        @JvmField
        val INSTANCE = RankingInfoBindingFunction(
            1,
            FragmentRankingInfoBottomSheetBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentRankingInfoBottomSheetBinding;",
            0
        )
    }
}
