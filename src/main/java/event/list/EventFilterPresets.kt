package event.list

import app.data.filter.EventFilter
import nu.veldezo.event_core.data.model.EventFilterPreset

/** The filter that the preset stands for (built anew on each call). */
fun EventFilterPreset.getFilter(): EventFilter = filter
