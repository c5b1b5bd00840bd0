package app.purchases

import app.viewer.TicketViewerFragment
import paging.PageSelectedListener

class TicketItemPageListener(val fragment: TicketViewerFragment, val ticketItems: List<*>) :
    PageSelectedListener() {

    /**
     * pagePosition is ignored, and selecting a page has no further effect.
     */
    override fun onTicketPageSelected(pagePosition: Int) {
        // the view model has to be initialized; the list is only measured
        fragment.viewModel
        ticketItems.size
    }
}
