package explore

/** The explore screen's state: whether it is loading and the items it shows. */
data class ExploreUiState(
    val isLoading: Boolean = false,
    val items: List<Any?> = emptyList(),
)
