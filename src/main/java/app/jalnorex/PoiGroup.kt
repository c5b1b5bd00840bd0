package app.jalnorex

import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.SelectableItem

/**
 * A group row. While it is selected, its pois are listed right after it.
 */
data class PoiGroup(
    val icon: Icon,
    val name: String,
    val pois: List<SelectableItem<Poi>>,
) {
    /** Where the group sorts among groups: at its first poi's sort index (null without pois). */
    @JvmField
    val position: Int? = pois.minOfOrNull { it.item.sortIndex }
}
