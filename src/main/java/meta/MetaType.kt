package meta

/** The kind of a stored file of a purchased item: the key of [model.PurchasedItemContent.metas]. */
enum class MetaType {
    TICKET_ARTWORK,
    PURCHASED_ITEM_ARTWORK,
    PURCHASED_ITEM_PROOF,
}
