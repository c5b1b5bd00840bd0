package app.timeline

import androidx.lifecycle.ViewModelProvider
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The activity-scoped main view model of the timeline's activity: the same instance that the
 * fragment's own activityViewModels() delegate gives (it asks the activity's store with the
 * activity's default factory).
 */
val TimelineFragment.mainViewModel: MainViewModel
    get() = ViewModelProvider(requireActivity())[MainViewModel::class.java]
