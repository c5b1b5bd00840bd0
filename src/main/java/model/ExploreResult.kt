package model

/** The explore page's data: its sections' items in page order. */
data class ExploreResult(
    val items: List<Any> = emptyList(),
)

/** One section of the explore page with its content items. */
data class ExploreSection(
    val title: String? = null,
    val content: List<Any> = emptyList(),
)
