package app.chat.listener

import android.view.View
import app.chat.ApiShopProduct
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

    override fun onClick(v: View?) {
        actionBar.onBuyClickListener?.onBuyClick(product, storage.a(product))
    }
}
