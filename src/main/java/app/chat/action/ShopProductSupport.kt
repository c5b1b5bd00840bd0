package app.chat.action

import app.chat.ApiShopProduct
import app.chat.ChatMessage
import app.chat.state.ChatStateHolder
import app.dispatch2.PriceFormatter
import app.tracking.TrackingParams
import app.tracking.event.TrackingEvent

/**
 * [PriceFormatter.formatPrice] as the shop product rows call it: [amount] in minor units of
 * [currency].
 */
fun PriceFormatter.formatPrice(amount: Int?, currency: String?): String? =
    formatPrice(price = amount, currencyCode = currency)

/**
 * Tracks a shop [event] for [product] of [message] in [quantity], when the open chat and its show
 * are known (otherwise the event is dropped, as the row's quantity changes are).
 */
fun ShopProductMessageHolder.trackShopEvent(
    event: TrackingEvent,
    message: ChatMessage,
    product: ApiShopProduct,
    quantity: Int,
) {
    val (show, chat) = (chatTracker.chatState as ChatStateHolder).currentShowAndChat()
    val analytics = chatTracker.analytics
    if (analytics != null && show != null && chat != null) {
        val params = TrackingParams.shopProductParams(show, chat, message, product)
        TrackingParams.putQuantity(params, quantity, product)
        analytics.track(event, params)
    }
}
