package app.chat

/**
 * A product of the chat's shop as the shop API serves it: prices are in minor units of
 * [currency] (an ISO code such as "EUR"); a buyer picks a quantity from [minQuantity] to
 * [maxQuantity], starting at [defaultQuantity]; [buyButtonTitle] overrides the buy button's label.
 */
data class ApiShopProduct(
    val id: Long,
    val name: String? = null,
    val description: String? = null,
    val price: Int? = null,
    val currency: String? = null,
    val buyButtonTitle: String? = null,
    val minQuantity: Int = 1,
    val maxQuantity: Int = 1,
    val defaultQuantity: Int = 1,
)
