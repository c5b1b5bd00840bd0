package app.chat.action

/**
 * What buying from a shop product bar does, for listeners that must not depend on the shop
 * product row itself (the row's bar and dialog listeners are shared classes): called with the
 * row, the product and the chosen quantity. Installed by [app.chat.listener.BuyClickListener], whose click
 * starts every buy, before its first click.
 */
object ShopProductBuyHook {
    @Volatile
    @JvmField
    var onBuy: ((row: Any?, product: Any, quantity: Int) -> Unit)? = null

    /** The buyer confirmed the offline purchase of the product in the quantity, from the row. */
    @Volatile
    @JvmField
    var onConfirmOfflinePurchase: ((row: Any?, product: Any?, quantity: Int) -> Unit)? = null
}
