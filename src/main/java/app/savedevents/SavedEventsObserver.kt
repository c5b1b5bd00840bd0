/*
 * One callback class whose kind decides what it does with the value it receives: update the saved
 * count, the refresh indicator, the count label or the event list, or else navigate or run event
 * actions. Every branch returns Unit.
 */
package app.savedevents

import android.view.View
import app.directions.EventDirections
import app.navigation.navigateSafely
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class SavedEventsObserver(val fragment: SavedEventsFragment, val kind: Int) : (Any?) -> Any {
    // kind selects which of the fragment's callbacks this instance performs
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val event = p1 as Event
                val eventCount = fragment.viewModel.eventCount
                // A missing count is treated as 0, so unsaving with no count set gives -1, while
                // saving with a count of 3 gives 4.
                val current = eventCount.value ?: 0
                eventCount.k(if (event.isFavoriteOrPinned) current + 1 else current - 1)
            }
            1 -> {
                // A null value fails at the !! below with a NullPointerException.
                val refreshing = p1 as Boolean?
                fragment.binding.swipeRefresh.isRefreshing = refreshing!!
            }
            2 -> {
                val amount = p1 as Int?
                fragment.binding.eventsAmount.text = fragment.resources.getQuantityString(
                    R.plurals.saved_events_amount_saved,
                    amount!!,
                    amount
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val events = p1 as List<Event>?
                val eventsAdapter = fragment.eventsAdapter
                val pagination = fragment.viewModel.pagination
                // The adapter is told more pages exist only when the pagination has a next link; a
                // null pagination counts as no more pages.
                eventsAdapter.submitEvents(events!!, pagination?.links?.next != null)
                // An empty list shows the empty state, and any events hide it.
                fragment.binding.emptyState.visibility = if (!events.isEmpty()) View.GONE else View.VISIBLE
            }
            4 -> {
                val event = p1 as Event
                navigateSafely(fragment.navController, EventDirections(event.id))
            }
            else -> {
                // Any kind other than 0 to 4 reaches this branch.
                val event = p1 as Event
                fragment.eventActions.perform(fragment.requireContext(), event)
            }
        }

        return Unit
    }
}
