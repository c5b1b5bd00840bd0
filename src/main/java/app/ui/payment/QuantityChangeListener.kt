package app.ui.payment

import app.chat.ApiShopProduct

/** Told when the quantity chosen for a shop product changes. */
interface QuantityChangeListener {
    fun onQuantityChanged(shopProductContent: ApiShopProduct, quantity: Int)
}
