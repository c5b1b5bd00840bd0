/*
 * Compares an adapter's current items with a new list, reading the old items straight from the
 * adapter: DateRangeAdapter.ranges in date-range mode and SettingsAdapter.items in every other
 * mode. k gives the old size and j the new size. a and c each compare one old position with one
 * new position, casting the items as the mode requires.
 */
package app.filter.binding

import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import ya.b_2
import recycler.RecyclerAdapter as n0_2

/**
 * Diff callback shared by the filter adapters; [mode] selects how old and new items are compared.
 */
class FilterItemDiffCallback(
    val oldSource: n0_2,
    val newItems: List<Any?>,
    val mode: Int,
) : b_2() {

    override fun k(): Int = when (mode) {
        MODE_DATE_RANGE -> (oldSource as DateRangeAdapter).ranges.size
        else -> (oldSource as SettingsAdapter).items.size
    }

    override fun j(): Int = newItems.size

    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when (mode) {
            // In date-range mode a is false for every pair. Modes other than date range and sports
            // defer to c.
            MODE_DATE_RANGE -> false
            MODE_SPORTS -> (oldSource as SettingsAdapter).items[oldItemPosition] as SportItem ==
                newItems[newItemPosition] as SportItem
            else -> c(oldItemPosition, newItemPosition)
        }

    override fun c(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when (mode) {
            MODE_DATE_RANGE ->
                (oldSource as DateRangeAdapter).ranges[oldItemPosition] ==
                    newItems[newItemPosition] as DateRange

            // In c, sports match on the sport field alone, while a compares whole SportItem values
            // with equals.
            MODE_SPORTS -> {
                val old = (oldSource as SettingsAdapter).items[oldItemPosition] as SportItem
                val new = newItems[newItemPosition] as SportItem
                old.sport == new.sport
            }

            // Compares by instance, not by equality.
            MODE_IDENTITY ->
                (oldSource as SettingsAdapter).items[oldItemPosition] ===
                    newItems[newItemPosition]

            else -> (oldSource as SettingsAdapter).items[oldItemPosition] ==
                newItems[newItemPosition]
        }

    companion object {
        const val MODE_DATE_RANGE = 0
        const val MODE_SPORTS = 1
        const val MODE_IDENTITY = 2
    }
}
