package app.mapping

import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.SelectableItem

/**
 * A live data mapping, picked by [kind]:
 * - 2: (selected preset, presets, filter) of an events list: the presets as selectable items, the
 *   selected one marked (the filter only triggers the update).
 */
class MappingFunction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                val (selected, presets, _) = value as Triple<*, *, *>
                return (presets as List<*>?).orEmpty().filterIsInstance<EventFilterPreset>()
                    .map { SelectableItem(it, it == selected) }
            }
            else -> throw IllegalArgumentException("Unknown mapping kind $kind")
        }
    }
}
