package com.google.android.gms.internal.location

import android.widget.TextView
import app.chat.ApiShopProduct
import app.dispatch2.PriceFormatter
import app.ui.payment.QuantityChangeListener
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.detail.view.ShopProductActionBar
import java.lang.ref.WeakReference

/**
 * The quantities chosen for the chat's shop products (by product id), kept while the chat is
 * shown, and the parties that show or track them ([c], weakly held): shop product action bars,
 * whose total is shown again, and [QuantityChangeListener]s, which are told of each change.
 */
class e_2 {

    private val chosen = HashMap<Long, Int>()

    /** Weak references to the bars and listeners told of quantity changes. */
    @JvmField
    val c: ArrayList<WeakReference<*>> = ArrayList()

    /** The quantity chosen for [product], or its default quantity while none is. */
    @Synchronized
    fun a(product: ApiShopProduct): Int = chosen[product.id] ?: product.defaultQuantity

    /** Keeps [quantity] for [product] and tells every live bar and listener. */
    fun b(product: ApiShopProduct, quantity: Int) {
        synchronized(this) {
            if (chosen[product.id] == quantity) return
            chosen[product.id] = quantity
            c.removeAll { it.get() == null }
        }
        for (ref in ArrayList(c)) {
            when (val party = ref.get()) {
                is QuantityChangeListener -> party.onQuantityChanged(product, quantity)
                is ShopProductActionBar -> showTotal(party, product, quantity)
            }
        }
    }

    /** Forgets the quantity chosen for [product] (it is back at its default). */
    @Synchronized
    fun d(product: ApiShopProduct) {
        chosen.remove(product.id)
    }

    private fun showTotal(bar: ShopProductActionBar, product: ApiShopProduct, quantity: Int) {
        val total = bar.findViewById<TextView>(R.id.singleQuantityTotal) ?: return
        val price = product.price
        total.text = if (price != null && price > 0) PriceFormatter.formatPrice(price * quantity, product.currency) else null
    }
}
