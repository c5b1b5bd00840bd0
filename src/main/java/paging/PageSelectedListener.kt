package paging

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager listener that only cares which page became selected: [onTicketPageSelected] gets
 * the position of each newly selected page; scrolling and scroll states are ignored.
 */
abstract class PageSelectedListener : ViewPager.SimpleOnPageChangeListener() {
    abstract fun onTicketPageSelected(pagePosition: Int)

    override fun onPageSelected(position: Int) {
        onTicketPageSelected(position)
    }
}
