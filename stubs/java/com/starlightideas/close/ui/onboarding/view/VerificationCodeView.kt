// Stand-in for the chat SDK's verification code view (the SDK is not served): two three-digit
// inputs, an error line and a retry button.
package com.starlightideas.close.ui.onboarding.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.starlightideas.close.ui.view.PasteActionEditText

/**
 * The entry of a six-digit code as two halves ([binding].firstCodeInput and secondCodeInput).
 * [onCodeEntered] gets the whole code once both halves are complete.
 */
open class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The views of the code entry. */
    class Views(
        @JvmField val firstCodeInput: PasteActionEditText,
        @JvmField val secondCodeInput: PasteActionEditText,
        @JvmField val errorText: TextView,
        @JvmField val retryButton: Button,
    )

    @JvmField
    val binding = Views(codeInput(context), codeInput(context), TextView(context), Button(context))

    /** Told of the entered code; null when nobody listens. */
    var onCodeEntered: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        val inputs = LinearLayout(context)
        inputs.addView(binding.firstCodeInput)
        inputs.addView(binding.secondCodeInput)
        addView(inputs)
        binding.errorText.visibility = View.GONE
        addView(binding.errorText)
        binding.retryButton.visibility = View.GONE
        addView(binding.retryButton)
    }

    fun setRetryButtonVisible(visible: Boolean) {
        binding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows [error] under the inputs; null hides the error line. */
    fun setError(error: CharSequence?) {
        binding.errorText.text = error
        binding.errorText.visibility = if (error == null) View.GONE else View.VISIBLE
    }

    private companion object {
        fun codeInput(context: Context) = PasteActionEditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(3))
        }
    }
}
