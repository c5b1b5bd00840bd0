/*
 * Maps input according to type: type 0 turns a list of purchased items plus optional chat details
 * into sorted ticket view data, and any other type hands the input to z_2.c and returns Unit.
 */
package app.purchases

import meta.MetaType
import model.ChatDetails
import model.PurchasedItemContent
import app.compare.MultiComparator
import ticket.TicketItemViewData
import titles.TicketTitleFactory
import z4.b0_2
import z4.z_2

class PurchasedItemsMapper(
    val currentUserTicketText: String,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        when(type) {
            0 -> {
                // Type 0 requires a Pair of an item list and nullable chat details; any other
                // input throws ClassCastException.
                val (items, chatDetails) = p1 as Pair<List<PurchasedItemContent>, ChatDetails?>

                val currentUserTicketText = currentUserTicketText
                return items.map { item ->
                    val title = TicketTitleFactory.create(
                        chatDetails,
                        item.item.message().timestamp,
                        currentUserTicketText
                    )
                    // Artwork and proof are looked up by meta type and stay null when absent.
                    val metas = item.metas
                    TicketItemViewData(
                        item.item,
                        metas[MetaType.TICKET_ARTWORK],
                        metas[MetaType.PURCHASED_ITEM_PROOF],
                        title
                    )
                }.sortedWith(MultiComparator(11))
            }
            else -> {
                z_2.c(p1 as b0_2, currentUserTicketText)
                return Unit
            }
        }
    }

}
