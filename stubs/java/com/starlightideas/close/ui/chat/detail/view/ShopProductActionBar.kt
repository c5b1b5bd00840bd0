// Stand-in for the chat SDK's shop product action bar (the SDK is not served): the bar under a
// shop product message: a quantity picker, the total price and a buy button
// (res/layout/action_shop_product_bar.xml, inflated into the bar).
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The bar under a shop product message. */
open class ShopProductActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Told when the buyer asks to buy a product in a quantity. */
    fun interface OnBuyClickListener {
        fun onBuyClick(product: Any, quantity: Int)
    }

    /** The listener of the bar's buy action (null: buying does nothing). */
    var onBuyClickListener: OnBuyClickListener? = null
        private set

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.action_shop_product_bar, this)
    }

    fun setOnBuyClickListener(listener: OnBuyClickListener?) {
        onBuyClickListener = listener
    }
}
