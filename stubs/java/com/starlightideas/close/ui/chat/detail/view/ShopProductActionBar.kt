// Stand-in for the chat SDK's shop product action bar (the SDK is not served): the bar under a
// shop product message.
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bar under a shop product message. */
open class ShopProductActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
