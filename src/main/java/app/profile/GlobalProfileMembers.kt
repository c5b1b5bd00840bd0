package app.profile

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.event.coroutines.MainViewModel
import eventsoverview.EventsOverviewAdapter
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

// Members of the global profile screen that its callbacks (GlobalProfileCallback) reach.

/** The screen's nav controller. */
internal val GlobalProfileFragment.navController: NavController
    get() = findNavController()

/** Opens an event: the activity's shared view model, which selects it and asks the activity to show it. */
internal val GlobalProfileFragment.eventOpener: MainViewModel
    get() = ViewModelProvider(requireActivity())[MainViewModel::class.java]

/** Selects [event] and asks the activity to open it (MainViewModel.openEvent). */
internal fun MainViewModel.open(context: Context, event: Event) = openEvent(context, event)

/** The adapter of the events list, set on the list when first read; a tap opens the event. */
internal val GlobalProfileFragment.eventAdapter: EventsOverviewAdapter
    get() = binding.eventsRecycler.adapter as? EventsOverviewAdapter
        ?: EventsOverviewAdapter { eventOpener.open(requireContext(), it) }
            .also { binding.eventsRecycler.adapter = it }
