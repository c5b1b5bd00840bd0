// Stand-in for the chat SDK's product quantity picker (the SDK is not served): a spinner of the
// quantities a product can be bought in.
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner

/** The picker's views. */
class ProductQuantityViewBinding(val quantitySpinner: AppCompatSpinner)

/** A quantity picker; [quantities] are the values its spinner offers, in its order. */
open class ProductQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The quantities the spinner offers (the spinner's adapter is built over this list). */
    val quantities: MutableList<Int> = ArrayList()

    val binding: ProductQuantityViewBinding = ProductQuantityViewBinding(AppCompatSpinner(context))

    init {
        addView(binding.quantitySpinner)
    }
}
