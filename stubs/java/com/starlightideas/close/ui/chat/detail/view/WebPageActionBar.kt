// Stand-in for the chat SDK's web page action bar (the SDK is not served): a bar with one button
// that opens the message's web page.
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bar under a web page message. */
open class WebPageActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
