package app.lists

import app.ui2.FilterListener
import nu.veldezo.event_core.data.model.FilterScreenType

/**
 * The filter list's button listener of a screen, chosen by [kind].
 * Kind 6: the ranking filter screen. Its options (pickers, a range slider and a toggle) have no
 * button rows, so no filter screen is asked for and the filters stay as they are.
 */
class FilterItemCallback(val kind: Int) : FilterListener {
    override fun onFilterChanged(key: String, value: String?, screenType: FilterScreenType) = Unit
}
