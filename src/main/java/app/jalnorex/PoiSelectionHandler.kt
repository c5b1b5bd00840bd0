package app.jalnorex

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.SelectableItem

class PoiSelectionHandler(private val adapter: PoiAdapter, private val kind: Int) : (Int) -> Unit {
    // kind 0: a group was clicked, otherwise: a point of interest was clicked
    override fun invoke(it: Int) {
        // The int is an adapter position. The cast throws if the row there holds the other item
        // type.
        when (kind) {
            0 -> {
                adapter.groupClickHandler.invoke((adapter.p(it) as SelectableItem<*>).item as PoiGroup)
            }

            else -> {
                adapter.poiClickHandler.invoke((adapter.p(it) as SelectableItem<*>).item as Poi)
            }
        }
    }
}
