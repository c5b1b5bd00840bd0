package chatcontent

import app.chat.ApiShopProduct

/** The shop product that a shop product message offers, as the shop serves it. */
data class ShopProductContent(
    val apiProduct: ApiShopProduct,
)
