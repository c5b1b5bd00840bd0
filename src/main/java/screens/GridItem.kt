package screens

import androidx.annotation.StringRes

/**
 * One tile of a two-column grid of figures: its [value], the text of the string resource
 * [resourceId] that names it, and its [label].
 */
data class GridItem(
    val label: String?,
    @StringRes val resourceId: Int,
    val value: String?,
)
