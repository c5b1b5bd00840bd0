package lazylist

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import scroll.ScrollPosition

/**
 * The scroll state of a pager of [pageCount] pages, each [pageSize] px wide with [pageSpacing] px
 * between them, scrolled through [scrollState]. The pager's layout moves it with [updatePosition],
 * [settle] and [animateTo]; readers take the current, settled and target pages from it.
 */
class PageScrollState(
    initialPage: Int,
    density: Density,
    @JvmField val scrollState: ScrollableState,
    private val pageCount: () -> Int,
) {
    /** The page at the start of the viewport and the fraction scrolled off it. */
    @JvmField
    val scrollPosition: ScrollPosition = ScrollPosition(initialPage, 0f)

    /** The page the pager last came to rest on. */
    @JvmField
    val settledPageHolder: MutableIntState = mutableIntStateOf(initialPage)

    /** The page a programmatic scroll is heading to; -1 while none runs. */
    @JvmField
    val programmaticTargetPage: MutableIntState = mutableIntStateOf(-1)

    /** Whether the last move went towards later pages. */
    @JvmField
    val scrollingForward: MutableState<Boolean> = mutableStateOf(true)

    /** The same page as [currentPage], kept as a plain value by [updatePosition]. */
    @JvmField
    var currentPageIndex: Int = initialPage

    /** Converts the pager's dp distances into pixels. */
    @JvmField
    val density: Pixels = Pixels(density)

    /** The width of one page, in px. */
    var pageSize: Int = 0

    /** The gap between two pages, in px. */
    var pageSpacing: Int = 0

    /** The distance from one page's start to the next one's, in px. */
    val pageSizeWithSpacing: Int get() = pageSize + pageSpacing

    /** The page at the start of the viewport. */
    val currentPage: Int get() = scrollPosition.currentPage.intValue

    /** [page] kept within the pages there are. */
    fun coercePage(page: Int): Int {
        val count = pageCount()
        return if (count <= 0) 0 else page.coerceIn(0, count - 1)
    }

    /** The layout moved the pager to [page], scrolled [offsetFraction] of a page off it. */
    fun updatePosition(page: Int, offsetFraction: Float) {
        val coerced = coercePage(page)
        val before = currentPageIndex + scrollPosition.offsetFraction.floatValue
        val after = coerced + offsetFraction
        if (after != before) scrollingForward.value = after > before
        scrollPosition.currentPage.intValue = coerced
        scrollPosition.offsetFraction.floatValue = offsetFraction
        currentPageIndex = coerced
    }

    /** A programmatic scroll towards [page] starts. */
    fun animateTo(page: Int) {
        programmaticTargetPage.intValue = coercePage(page)
    }

    /** The pager came to rest: the current page is the settled one and no target is pending. */
    fun settle() {
        settledPageHolder.intValue = currentPage
        programmaticTargetPage.intValue = -1
    }

    /** Turns dp into px at the pager's density. */
    class Pixels(private val density: Density) {
        /** [dp] in pixels. */
        fun toPx(dp: Float): Float = dp * density.density
    }
}
