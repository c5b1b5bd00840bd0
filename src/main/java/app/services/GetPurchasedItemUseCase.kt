package app.services

import app.model.ItemType
import model.PurchasedItemContent

/**
 * Reads purchased items from [repository] (the chat service's purchased-item source, a
 * [PurchasedItemService] in this app) and keeps the kinds a screen shows.
 */
class GetPurchasedItemUseCase(val repository: Any?) {

    /** The items of [items] whose type is one of [types], in their order; null stays null. */
    fun filterByType(items: List<PurchasedItemContent>?, types: List<ItemType>): List<PurchasedItemContent>? =
        items?.filter { it.item.type in types }
}
