@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import lists.IntervalList

/**
 * What a lazy list shows: its [intervalContent] (the items, by interval) and the [itemScope] that
 * every item's content runs in.
 */
class LazyItemProvider(@JvmField val intervalContent: Content, @JvmField val itemScope: LazyItemScope) {

    /** The provider of the list content [content], with items shown in [itemScope]. */
    constructor(content: LazyListIntervalContent, itemScope: LazyItemScope) : this(Content(content), itemScope)

    /** A lazy list's content: its [intervals]. */
    class Content(content: LazyListIntervalContent) {
        @JvmField
        val intervals: IntervalList = IntervalList(content.intervals)
    }
}
