package tracking

import jalnorex.RaceEntry
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Receives the page shown by a pager. [kind] 5: the race pager of the tracking map; [entries]
 * are the pager's entries by page, and the map selects the race of the page shown. A page whose
 * entry is not a race (or that is out of range) changes nothing.
 */
class PageChangeCollector(
    private val kind: Int,
    private val entries: List<*>,
    private val fragment: TrackingMapFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        require(kind == 5) { "No page collector of kind $kind" }
        val entry = entries.getOrNull(value) as? RaceEntry ?: return
        fragment.mapViewModel.updateSelectedRace(entry.item.race.id)
    }
}
