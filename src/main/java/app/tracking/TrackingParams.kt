package app.tracking

import app.chat.ApiShopProduct
import app.chat.ChatMessage
import app.chat.Show
import app.imageloader.Chat

/** The parameters that the chat's shop events carry. */
object TrackingParams {

    /** The show, chat, message and product that a shop product event concerns. */
    fun shopProductParams(show: Show, chat: Chat, message: ChatMessage, product: ApiShopProduct): MutableMap<String, String?> =
        linkedMapOf(
            "show_id" to show.id?.toString(),
            "show_title" to show.title,
            "chat_id" to chat.id.toString(),
            "message_uuid" to message.uuid,
            "product_id" to product.id.toString(),
            "product_name" to product.name,
            "currency" to product.currency,
        )

    /** Adds the chosen [quantity] and the total price it makes (minor units) to [params]. */
    fun putQuantity(params: MutableMap<String, String?>, quantity: Int, product: ApiShopProduct) {
        params["quantity"] = quantity.toString()
        params["value"] = product.price?.let { (it.toLong() * quantity).toString() }
    }
}
