package app.chat.quantity

import android.view.View
import android.widget.AdapterView
import app.chat.ApiShopProduct
import com.google.android.gms.internal.location.e_2
import com.starlightideas.close.ui.chat.detail.view.ProductQuantityView
import kotlin.jvm.internal.u_2

/**
 * Keeps the quantity picked in a product's quantity spinner in [storage]. The spinner reports
 * its first selection (the one the row sets when it binds) too: that one only marks
 * [initialized], so binding a row never changes a stored quantity.
 */
class QuantitySelectedListener(
    private val initialized: u_2,
    private val quantityView: ProductQuantityView,
    private val storage: e_2,
    private val product: ApiShopProduct,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!initialized.a) {
            initialized.a = true
            return
        }
        val quantity = quantityView.quantities.getOrNull(position) ?: return
        storage.b(product, quantity)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
