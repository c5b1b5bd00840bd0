package app.ui2

import nu.veldezo.event_core.data.model.FilterScreenType

/** Told when a filter row's button is pressed: the filter [key], its current [value] and the screen to open. */
fun interface FilterListener {
    fun onFilterChanged(key: String, value: String?, screenType: FilterScreenType)
}
