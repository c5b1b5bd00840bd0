package ui

import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState

/** How a screen's side panel (the weather panel of the map) is shown. */
sealed class PanelState

/** The panel is not shown. */
data object HiddenPanelState : PanelState()

/** The panel shows its summary only. */
data object CollapsedPanelState : PanelState()

/** The panel is open in full. */
data object ExpandedPanelState : PanelState()

/**
 * The event filter as the user set it: the picked items of a listed filter ([selectedIds]), the
 * event category, the race and the race states (before, during, after) to show.
 */
data class FilterState(
    val selectedIds: Set<Any?>? = null,
    val category: EventCategory? = null,
    val race: Race? = null,
    val raceStates: Set<RaceState>? = null,
)
