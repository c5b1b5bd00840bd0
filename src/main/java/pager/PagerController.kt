package pager

import androidx.compose.foundation.pager.PagerState

/** Controls a pager through its [state]: which page shows and moving to another page. */
class PagerController(val state: PagerState) {
    companion object {
        /**
         * Moves [controller]'s pager to page [index] at once (no animation). An index outside the
         * pager's pages (for example -1, nothing found) leaves the pager where it is.
         */
        suspend fun scrollToIndex(controller: PagerController, index: Int) {
            if (index < 0 || index >= controller.state.pageCount) return
            controller.state.scrollToPage(index)
        }
    }
}
