@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lists

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.grid.LazyGridInterval as LibraryGridInterval
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import intervals.Interval
import lazygrid.LazyGridInterval
import lazylist.LazyInterval

/**
 * The intervals of a lazy list's or grid's content (Compose's IntervalList): [get] finds the
 * interval that holds an item index, with its item content as [LazyInterval] or [LazyGridInterval].
 */
class IntervalList(private val intervals: androidx.compose.foundation.lazy.layout.IntervalList<*>) {

    /** The number of items in all intervals. */
    val size: Int
        get() = intervals.size

    /** The interval that holds the item at [index]. */
    fun get(index: Int): Interval {
        val interval = intervals[index]
        val value = when (val content = interval.value) {
            is LazyListInterval -> LazyInterval(content.item as Function4<LazyItemScope, Int, Composer, Int, Unit>)
            is LibraryGridInterval -> LazyGridInterval(content.item as Function4<LazyGridItemScope, Int, Composer, Int, Unit>)
            else -> content
        }
        return Interval(interval.startIndex, interval.size, value)
    }
}
