package app.eventpages

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

/**
 * The event search screen's callbacks; [kind] picks one:
 * 0 the shared event list changed (favourites may differ, so the rows are drawn again),
 * 1 the events found changed (shown, with a "load next" row while a next page exists),
 * 2 a command of the search (a load ended or failed: the refresh indicator stops),
 * 3 the binding is released (the list lets go of its adapter),
 * 4 the query text changed (searched, the clear button shows while there is text),
 * 5 an event was tapped (opened), 6 an event's star was tapped (the event is saved or no longer
 * saved, and its row shows the new state).
 */
class SearchEventsCallback(
    private val fragment: SearchEventsFragment,
    private val kind: Int,
) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.adapter?.notifyDataSetChanged()
            1 -> {
                val events = (value as List<*>?).orEmpty()
                val hasNext = fragment.viewModel.pagination?.links?.next != null
                fragment.adapter?.submitList(if (hasNext) events + LOAD_NEXT else events)
            }
            2 -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                if (value is EventPagesViewModel.Command.Failed && value.message != null) {
                    Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                (value as FragmentSearchEventsBinding).recyclerView.adapter = null
                fragment.adapter = null
            }
            4 -> {
                val text = value?.toString().orEmpty()
                fragment.binding.btnClear.isVisible = text.isNotEmpty()
                fragment.viewModel.results.submit(text)
            }
            5 -> fragment.sharedViewModel.openEvent(value as Event)
            6 -> SavedEventsFragment.EventActions { updated ->
                val adapter = fragment.adapter ?: return@EventActions
                adapter.submitList(adapter.currentList.map { if (it is Event && it.id == updated.id) updated else it })
            }.perform(fragment.requireContext(), value as Event)
            else -> throw IllegalArgumentException("No search callback of kind $kind")
        }
    }

    private companion object {
        /** The row of the events adapter that loads the next page. */
        const val LOAD_NEXT = "load_next"
    }
}
