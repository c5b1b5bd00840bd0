package nu.veldezo.event_core.feature.events_list

import androidx.lifecycle.LiveData
import app.chart.AnalyticsTracker
import event.list.EventsListViewModel

/** The tracker's sender, which tracks the events list's views. */
internal val AnalyticsTracker.tracker: analytics.AnalyticsSender
    get() = sender

/** The filter presets offered above the events, the chosen one marked. */
internal val EventsListViewModel.selectedDate: LiveData<Any?>
    get() = presetItems

/** The events (with the list's marker rows) to show. */
internal val EventsListViewModel.commands: LiveData<List<Any>>
    get() = eventList
