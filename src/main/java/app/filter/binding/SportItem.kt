/*
 * One sports row of the adapter: a sport and whether it is selected.
 */
package app.filter.binding

import nu.veldezo.event_core.data.model.Sport

data class SportItem(
    val sport: Sport,
    val isSelected: Boolean,
)
