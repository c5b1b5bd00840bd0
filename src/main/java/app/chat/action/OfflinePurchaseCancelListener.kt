package app.chat.action

import android.content.DialogInterface
import app.chat.ApiShopProduct
import app.chat.ChatMessage
import app.tracking.event.TrackingEvent

/** The cancel button of the offline purchase dialog: tracks the cancel and closes the dialog. */
class OfflinePurchaseCancelListener(
    private val holder: ShopProductMessageHolder,
    private val chatMessage: ChatMessage,
    private val shopProduct: ApiShopProduct,
    private val quantity: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        holder.trackShopEvent(TrackingEvent.SHOP_PRODUCT_OFFLINE_PURCHASE_CANCEL, chatMessage, shopProduct, quantity)
        dialog?.dismiss()
    }
}
