package scroll

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/**
 * Where a pager stands, as snapshot state: the page nearest the start of the viewport
 * ([currentPage]) and how far it is scrolled off it, as a fraction of a page ([offsetFraction],
 * negative before it, positive after it).
 */
class ScrollPosition(page: Int, fraction: Float) {
    @JvmField
    val currentPage: MutableIntState = mutableIntStateOf(page)

    @JvmField
    val offsetFraction: MutableFloatState = mutableFloatStateOf(fraction)
}
