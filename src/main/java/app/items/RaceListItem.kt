package app.items

import nu.veldezo.event_core.data.model.Race

/** A race in a race picker, with whether it is the picked one. Rows match by the race's id. */
data class RaceListItem(
    @JvmField val race: Race,
    @JvmField val isSelected: Boolean,
)
