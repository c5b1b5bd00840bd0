package app.purchases

import androidx.viewpager.widget.ViewPager
import app.viewer.TicketViewerFragment
import ticket.TicketItemViewData

/**
 * The ticket viewer's live-data callback of [kind] (see [TicketPagesCallback]), under the name the
 * viewer calls it by (its button listener is the class [PurchasesClickListener]).
 */
fun PurchasesClickListener(kind: Int, fragment: TicketViewerFragment): (Any?) -> Any? =
    TicketPagesCallback(kind, fragment)

/**
 * Kind 8 (the ticket viewer's pages arrived): shows the delivered tickets in the fragment's pager,
 * keeping the page shown when it still exists, and follows page selection through a new
 * [TicketItemPageListener] (the fragment's [TicketViewerFragment.useCase]). A null value, or a
 * value after the view is gone, does nothing.
 */
class TicketPagesCallback(val kind: Int, val fragment: TicketViewerFragment) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            8 -> {
                val tickets = value as List<TicketItemViewData>? ?: return Unit
                val pager = fragment.binding?.ticketViewerViewPager as ViewPager? ?: return Unit
                val current = pager.currentItem
                val adapter = pager.adapter as? TicketPagerAdapter
                    ?: TicketPagerAdapter(fragment).also { pager.adapter = it }
                adapter.items = tickets
                adapter.notifyDataSetChanged()
                fragment.useCase?.let { pager.removeOnPageChangeListener(it) }
                val listener = TicketItemPageListener(fragment, tickets)
                fragment.useCase = listener
                pager.addOnPageChangeListener(listener)
                if (current in tickets.indices) pager.setCurrentItem(current, false)
            }
            else -> throw IllegalArgumentException("Unknown ticket viewer callback kind $kind")
        }
        return Unit
    }
}
