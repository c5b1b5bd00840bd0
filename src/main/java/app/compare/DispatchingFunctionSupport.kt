package app.compare

import app.chart.AnalyticsTracker
import nu.veldezo.event_core.feature.profile.EventProfileFragment

// Members that DispatchingFunction1 calls under their own names, handed on to the classes that
// hold them.

/** The analytics of the event profile screen. */
val EventProfileFragment.analytics: AnalyticsTracker
    get() = analyticsTracker

/** Sets the state flow's value, as the graph's pickers do. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.set(value: T) {
    this.value = value
}

/** Sets the live data's value on the main thread. */
internal fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    setValue(value)
}

/** The map screen's navigation, looked up when first read. */
val nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment.entryPoint: Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** The shared view model itself, read where the caller holds it as a lazily created value. */
internal val app.event.coroutines.MainViewModel.value: app.event.coroutines.MainViewModel
    get() = this

/** Whether the key command changes the text (Compose keeps this flag internal). */
internal val androidx.compose.foundation.text.KeyCommand.editsText: Boolean
    get() = app.ui.support.editsTextOf(this)
