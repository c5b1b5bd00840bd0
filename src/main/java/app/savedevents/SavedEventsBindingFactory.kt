/*
 * Builds a FragmentSavedEventsBinding from an inflated saved-events root view by finding each
 * required child by ID through i_2.x. Lookups run in a fixed order and stop at the first missing
 * view with a NullPointerException that names its resource, so a partial binding is never
 * returned. The root itself must be a FrameLayout.
 */
package app.savedevents

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentSavedEventsBinding
import ve.i_2

class SavedEventsBindingFactory : (View) -> FragmentSavedEventsBinding {
    override fun invoke(p1: View): FragmentSavedEventsBinding {
        // Each result is cast as nullable so that a missing view reaches the elvis branch instead
        // of failing the cast; a view of the wrong type still throws ClassCastException.
        val appBarLayout = i_2.x(R.id.appBarLayout, p1) as AppBarLayout?
            ?: throw missingView(p1, R.id.appBarLayout)
        val coordinatorLayout = i_2.x(R.id.coordinator, p1) as CoordinatorLayout?
            ?: throw missingView(p1, R.id.coordinator)
        val constraintLayout = i_2.x(R.id.emptyState, p1) as ConstraintLayout?
            ?: throw missingView(p1, R.id.emptyState)
        val eventButton = i_2.x(R.id.emptyStateButton, p1) as EventButton?
            ?: throw missingView(p1, R.id.emptyStateButton)
        val emptyStateDescription = i_2.x(R.id.emptyStateDescription, p1) as TextView?
            ?: throw missingView(p1, R.id.emptyStateDescription)
        val frameLayout = i_2.x(R.id.emptyStateImageContainer, p1) as FrameLayout?
            ?: throw missingView(p1, R.id.emptyStateImageContainer)
        val emptyStateTitle = i_2.x(R.id.emptyStateTitle, p1) as TextView?
            ?: throw missingView(p1, R.id.emptyStateTitle)
        val eventsAmount = i_2.x(R.id.eventsAmount, p1) as TextView?
            ?: throw missingView(p1, R.id.eventsAmount)
        val recyclerView = i_2.x(R.id.recycler, p1) as RecyclerView?
            ?: throw missingView(p1, R.id.recycler)
        val screenTitle = i_2.x(R.id.screenTitle, p1) as TextView?
            ?: throw missingView(p1, R.id.screenTitle)
        val eventSwipeRefreshLayout = i_2.x(R.id.swipeRefresh, p1) as EventSwipeRefreshLayout?
            ?: throw missingView(p1, R.id.swipeRefresh)
        val toolbarLayout = i_2.x(R.id.toolbarLayout, p1) as CollapsingToolbarLayout?
            ?: throw missingView(p1, R.id.toolbarLayout)
        // This cast throws ClassCastException if the layout's root is not a FrameLayout.
        return FragmentSavedEventsBinding(
            p1 as FrameLayout,
            appBarLayout,
            constraintLayout,
            eventButton,
            frameLayout,
            eventsAmount,
            recyclerView,
            eventSwipeRefreshLayout
        )
    }

    /**
     * Resolves the ID to its full resource name for the message; getResourceName throws
     * Resources.NotFoundException if these resources do not know the ID.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * The factory keeps no state, so this one shared instance serves every call.
         */
        val BINDER = SavedEventsBindingFactory()
    }
}
