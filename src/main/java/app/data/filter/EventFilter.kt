package app.data.filter

import nu.veldezo.event_core.data.model.AllPreset
import nu.veldezo.event_core.data.model.CurrentMonthPreset
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.FinishedPreset
import nu.veldezo.event_core.data.model.LivePreset
import nu.veldezo.event_core.data.model.TodayPreset
import nu.veldezo.event_core.data.model.UpcomingPreset

/** The filter that the events list is searched with. */
typealias EventFilter = eventfilter.EventFilterState

/** The presets that an events list offers, in the order shown: every event first. */
fun defaultPresets(): List<EventFilterPreset> =
    listOf(AllPreset, LivePreset, TodayPreset, UpcomingPreset, CurrentMonthPreset, FinishedPreset)
