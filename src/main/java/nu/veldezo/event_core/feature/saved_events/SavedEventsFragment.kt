package nu.veldezo.event_core.feature.saved_events

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.close.jobs.ClickHandler
import app.preferences.AppPreferences
import app.savedevents.SavedEventsBindingFactory
import app.savedevents.SavedEventsInsetsListener
import app.savedevents.SavedEventsObserver
import app.savedevents.SavedEventsViewModel
import dagger.hilt.android.AndroidEntryPoint
import event.list.EventsAdapter
import nu.veldezo.event_core.data.model.Event
import viewbinding.viewBinding

/**
 * The user's saved events: a refreshable list with the number saved, and an empty state whose
 * button leads to the events to choose from. The callbacks of the screen are the
 * [SavedEventsObserver] kinds (0 count change, 1 refreshing, 2 amount, 3 events, 4 open an event,
 * other: the event's action).
 */
@AndroidEntryPoint
class SavedEventsFragment : Hilt_SavedEventsFragment() {

    val binding by viewBinding(SavedEventsBindingFactory.BINDER) { it.recycler.adapter = null }

    val viewModel: SavedEventsViewModel by viewModels()

    /** The navigation controller, looked up on first use (the view must exist by then). */
    val navigator: Lazy<NavController> = lazy { findNavController() }

    val navController: NavController
        get() = navigator.value

    /** Saving and un-saving an event from its row. */
    val eventActions = EventActions { SavedEventsObserver(this, 0).invoke(it) }

    /**
     * Events are opened with kind 4, their action row runs the event action, and a failed page
     * load retries through the same refresh as pulling down.
     */
    val eventsAdapter = EventsAdapter(
        true,
        { SavedEventsObserver(this, 4).invoke(it) },
        { SavedEventsObserver(this, 5).invoke(it) },
        { SavedEventsInsetsListener(this).e() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val insetsListener = SavedEventsInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
        binding.swipeRefresh.setOnRefreshListener { insetsListener.e() }
        binding.recycler.adapter = eventsAdapter
        binding.emptyStateButton.setOnClickListener(ClickHandler(4, this))

        viewModel.loading.observe(viewLifecycleOwner, Observer { SavedEventsObserver(this, 1).invoke(it) })
        viewModel.amountSaved.observe(viewLifecycleOwner, Observer { SavedEventsObserver(this, 2).invoke(it) })
        viewModel.events.observe(viewLifecycleOwner, Observer { SavedEventsObserver(this, 3).invoke(it) })
    }

    /**
     * The event action of a saved-events row: the event's id is added to or removed from the
     * saved ids in the preferences (the same ";"-joined list the events map keeps), and
     * [onChanged] is told of the event with its new saved state.
     */
    class EventActions(val onChanged: (Event) -> Unit) {
        fun perform(context: Context, event: Event) {
            val ids = AppPreferences.savedEventIds().toMutableList()
            val saved = !ids.remove(event.id)
            if (saved) ids.add(event.id)
            AppPreferences.preferences.edit {
                putString(AppPreferences.KEY_SAVED_EVENTS, ids.joinToString(";"))
            }
            onChanged(event.copy(is_favorite = saved))
        }
    }
}
