// Stand-in for the chat SDK's loading button (the SDK is not served): a button that turns itself
// off for a moment after each click.
package com.starlightideas.close.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton

/**
 * A button ([binding].button) with a progress indicator; the click handlers disable the button and
 * queue [enableRunnable] (also [resetRunnable]) to turn it back on.
 */
open class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The views of the button. */
    class Views(@JvmField val button: MaterialButton, @JvmField val progress: ProgressBar)

    @JvmField
    val binding = Views(MaterialButton(context), ProgressBar(context)).also { views ->
        addView(views.button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        views.progress.visibility = GONE
        addView(views.progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    /** Turns the button back on. */
    @JvmField
    val enableRunnable = Runnable { binding.button.isEnabled = true }

    @JvmField
    val resetRunnable: Runnable = enableRunnable

    /** Shows or hides the progress indicator in place of the button's text. */
    fun setLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) VISIBLE else GONE
        binding.button.isEnabled = !loading
    }
}
