package nu.veldezo.event_core.feature.timeline

import app.timeline.TimelineAdapter
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * The timeline screen's lists come from its view model as plain lists (the mappings of
 * mapping.TimelineTransform); the timeline's adapter shows the updates among them.
 */
internal fun TimelineAdapter.submitList(items: List<Any>?) {
    submitList(items?.filterIsInstance<ListUpdate>())
}
