@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import lists.IntervalList

/** What a lazy grid shows: its [intervalContent] (the items, by interval). */
class LazyGridItemProvider(@JvmField val intervalContent: Content) {

    /** The provider of the grid content [content]. */
    constructor(content: LazyGridIntervalContent) : this(Content(content))

    /** A lazy grid's content, whose [intervals] hold the items. */
    class Content(private val content: LazyGridIntervalContent) {
        /** The intervals of the grid's items. */
        fun intervals(): IntervalList = IntervalList(content.intervals)
    }
}
