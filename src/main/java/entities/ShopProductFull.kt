package entities

import app.chat.ApiShopProduct
import model.ImageKey

/**
 * A shop product of the chat as stored with what belongs to it: the product and the keys of its
 * images (fetched through the image repository).
 */
data class ShopProductFull(
    val product: ApiShopProduct,
    val imageKeys: List<ImageKey> = emptyList(),
)
