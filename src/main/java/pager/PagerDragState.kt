package pager

/**
 * The state of a pager as its drag handling sees it: the size of a page, the number of pages,
 * the current position and the page that the pager settles on.
 */
abstract class PagerDragState {

    /** Where the pager is: its current page. */
    abstract val scrollPosition: PagerPosition

    /** The number of pages. */
    abstract val pageCount: Int

    /** The page that the pager moves to. */
    val targetPage: PageTarget = PageTarget()

    /** The size of one page in pixels, 0 before the pager is measured. */
    abstract fun pageSizePx(): Int

    /** [page] kept within the pages that exist (0 when there are none). */
    fun coercePage(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0
}

/** The current position of a pager; [currentPageHolder] holds the current page. */
class PagerPosition(val currentPageHolder: Any)

/** The page that a pager moves to; -1 while it has none. */
class PageTarget {
    var page: Int = -1
        private set

    fun setPage(page: Int) {
        this.page = page
    }
}
