/*
 * Routes values observed by the events list fragment to one action chosen by `key`. The actions
 * are the refresh spinner, filter presets, the event list, opening an event and applying a preset.
 * Each branch casts `value` to the type it expects.
 */
package event.list

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams
import app.util.navigateSafe
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.events_list.EventsListFragment

class EventsListCallback(
    val fragment: EventsListFragment,
    val key: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (key) {
            0 -> {
                fragment.binding.swipeRefresh.isRefreshing = value as Boolean
            }
            1 -> {
                val list = value as List<Any>
                fragment.filterPresetsAdapter.submitList(list)
            }
            2 -> {
                val list = value as List<Any>
                val pagination = fragment.viewModel.pagination
                // The load-next marker is appended only if the view model's current pagination has
                // a next link. That pagination is set before the events are appended.
                fragment.adapter.submitEvents(list, pagination?.links?.next != null)
            }
            3 -> {
                val event = value as Event
                val eventId = event.id
                fragment.viewModel.analytics.sender.trackEvent(
                    AnalyticsEvent("event_overview_click_event", AnalyticsParams(eventId, 2))
                )
                // The click is logged to analytics before navigation starts.
                navigateSafe(fragment.navController, OpenEventDirections(eventId))
            }
            else -> {
                // Any key other than 0 to 3 treats the value as a preset.
                val preset = value as EventFilterPreset
                fragment.viewModel.applyPreset(preset)
            }
        }
    }
}
