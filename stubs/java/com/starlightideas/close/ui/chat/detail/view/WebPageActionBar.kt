// Stand-in for the chat SDK's web page action bar (the SDK is not served): a bar with one button
// that opens the message's web page.
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton

/** The bar under a web page message: its button ([WebPageActionBinding.buttonWeb]). */
open class WebPageActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: WebPageActionBinding = WebPageActionBinding(AppCompatButton(context))

    init {
        addView(binding.buttonWeb)
    }

    /** Runs [listener] when the button is clicked. */
    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        binding.buttonWeb.setOnClickListener(listener)
    }
}

/** The views of a web page action bar. */
class WebPageActionBinding(@JvmField val buttonWeb: AppCompatButton)
