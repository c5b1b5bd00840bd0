package ticket

import model.PurchasedItem

/**
 * One page of the ticket viewer: the purchased [item], the stored images of its ticket artwork
 * and proof of purchase (null while missing), and its [title].
 */
data class TicketItemViewData(
    val item: PurchasedItem,
    val artwork: Any?,
    val proof: Any?,
    val title: String,
)
