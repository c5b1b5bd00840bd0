package app.cache

import androidx.viewpager2.widget.ViewPager2

/** Hands work to a pager once it can take it. */
object ClientCache {

    /**
     * Runs [callback] on [pager] once the pager has laid out its pages (right after the current
     * layout pass), so a page change it makes lands on the pages shown.
     */
    @JvmStatic
    fun attachPager(pager: ViewPager2, callback: Runnable) {
        pager.post(callback)
    }
}
