package app.chat.listener

import android.view.View
import app.chat.ApiShopProduct
import app.chat.action.ShopProductBuyHook
import app.chat.action.ShopProductMessageHolder
import app.chat.action.trackShopEvent
import app.tracking.event.TrackingEvent
import com.google.android.gms.internal.location.e_2
import com.starlightideas.close.ui.chat.detail.view.ShopProductActionBar

/**
 * The buy button of a shop product bar (kind 0): hands the product and the quantity chosen for
 * it to the bar's buy listener.
 */
class BuyClickListener(
    private val actionBar: ShopProductActionBar,
    private val product: ApiShopProduct,
    private val storage: e_2,
    private val kind: Int,
) : View.OnClickListener {

    companion object {
        init {
            // A buy asks the row's buyer to confirm the offline purchase of the product.
            ShopProductBuyHook.onBuy = { row, product, quantity ->
                val holder = row as ShopProductMessageHolder
                val content = holder.currentContent
                if (content != null) {
                    holder.showOfflinePurchaseDialog(content.message, product as ApiShopProduct, quantity)
                }
            }
            // A confirmed offline purchase is tracked and becomes the chat's latest purchase, for
            // the row's message.
            ShopProductBuyHook.onConfirmOfflinePurchase = { row, product, quantity ->
                val holder = row as ShopProductMessageHolder
                val message = holder.currentContent?.message
                if (message != null) {
                    holder.trackShopEvent(
                        TrackingEvent.SHOP_PRODUCT_OFFLINE_PURCHASE_CONFIRM, message, product as ApiShopProduct, quantity,
                    )
                    holder.viewModel.setPurchaseMessage(message)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        actionBar.onBuyClickListener?.onBuyClick(product, storage.a(product))
    }
}
