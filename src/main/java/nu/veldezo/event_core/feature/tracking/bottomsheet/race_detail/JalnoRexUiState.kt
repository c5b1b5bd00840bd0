package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

/** What the race's points-of-interest sheet shows: a loading indicator, or the list rows. */
sealed interface JalnoRexUiState {
    /** The race and its points of interest are being loaded. */
    data object Loading : JalnoRexUiState

    /** The rows of the list ([pois]: selectable groups and, under a selected group, its points). */
    data class Content(val pois: List<Any?>) : JalnoRexUiState
}
