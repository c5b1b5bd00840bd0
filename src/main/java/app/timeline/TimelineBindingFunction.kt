/*
 * Builds a FragmentTimelineBinding from an inflated timeline layout by looking up each required
 * child view by id in a fixed order. Before every lookup the id being sought is recorded. When a
 * lookup yields null, the run block is left early and the code after it turns that last id into a
 * resource name for the error.
 */
package app.timeline

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.viewlookup.ViewLookup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentTimelineBinding

/**
 * Function reference to FragmentTimelineBinding.bind: invoke(View) returns the FragmentTimelineBinding
 * (typed (View) -> Any? as a function, the Function type of FunctionReferenceImpl). BINDER is the
 * shared instance.
 */
class TimelineBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {
    companion object {
        @JvmField
        val BINDER = TimelineBindingFunction(
            1,
            FragmentTimelineBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentTimelineBinding;",
            0
        )
    }

    /**
     * Returns only when all twelve looked-up children are found; the root view itself is cast
     * rather than looked up.
     */
    override fun invoke(p0: View): FragmentTimelineBinding {
        // Id of the view that is looked up next; reported when it is missing
        var id = R.id.appBarLayout
        // return@run exits only this block, not invoke, so a missing view falls through to the
        // error code below instead of returning.
        run {
            val appBarLayout = ViewLookup.findChildViewById(R.id.appBarLayout, p0) as AppBarLayout? ?: return@run
            id = R.id.arrow
            val arrow = ViewLookup.findChildViewById(R.id.arrow, p0) as ImageView? ?: return@run
            id = R.id.content
            val content = ViewLookup.findChildViewById(R.id.content, p0) as FrameLayout? ?: return@run
            id = R.id.coordinator
            val coordinator = ViewLookup.findChildViewById(R.id.coordinator, p0) as CoordinatorLayout? ?: return@run
            id = R.id.divider
            // The divider is not cast, so any View type is accepted for it.
            val divider = ViewLookup.findChildViewById(R.id.divider, p0) ?: return@run
            id = R.id.followingRecycler
            val followingRecycler =
                ViewLookup.findChildViewById(R.id.followingRecycler, p0) as RecyclerView? ?: return@run
            id = R.id.headerContainer
            val headerContainer =
                ViewLookup.findChildViewById(R.id.headerContainer, p0) as LinearLayout? ?: return@run
            id = R.id.headerRecycler
            val headerRecycler = ViewLookup.findChildViewById(R.id.headerRecycler, p0) as RecyclerView? ?: return@run
            id = R.id.scrollToTopButton
            val scrollToTopButton =
                ViewLookup.findChildViewById(R.id.scrollToTopButton, p0) as CardView? ?: return@run
            // The id is not updated here, so a root of the wrong type throws ClassCastException
            // rather than the missing-view error.
            val swipeRefreshLayout = p0 as EventSwipeRefreshLayout
            id = R.id.timelineRecycler
            val timelineRecycler =
                ViewLookup.findChildViewById(R.id.timelineRecycler, p0) as RecyclerView? ?: return@run
            id = R.id.timelineTopSection
            val timelineTopSection =
                ViewLookup.findChildViewById(R.id.timelineTopSection, p0) as ComposeView? ?: return@run
            id = R.id.toolbarLayout
            val toolbarLayout =
                ViewLookup.findChildViewById(R.id.toolbarLayout, p0) as CollapsingToolbarLayout? ?: return@run
            // The root is passed twice, once as the binding root and once in the
            // swipeRefreshLayout slot; the arguments must follow the binding constructor's
            // parameter order.
            return FragmentTimelineBinding(
                swipeRefreshLayout,
                appBarLayout,
                arrow,
                content,
                coordinator,
                divider,
                followingRecycler,
                headerContainer,
                headerRecycler,
                scrollToTopButton,
                swipeRefreshLayout,
                timelineRecycler,
                timelineTopSection,
                toolbarLayout
            )
        }
        // If appBarLayout is missing, id still holds R.id.appBarLayout and its full resource name
        // goes into the message.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
