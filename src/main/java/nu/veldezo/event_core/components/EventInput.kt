package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.StringRes
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's text field: a Material text input layout around its own edit text. [setText] fills
 * the field, [setError] shows the string resource it is given, or clears the error with null.
 */
open class EventInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /** The field itself. */
    val input: TextInputEditText = TextInputEditText(getContext())

    init {
        addView(input, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /** The field itself, never null (the layout always holds [input]). */
    override fun getEditText(): android.widget.EditText = input

    /** The text entered so far. */
    val text: String
        get() = input.text?.toString() ?: ""

    fun setText(text: CharSequence?) {
        input.setText(text)
    }

    /** Fills the field with the text of string resource [textRes]. */
    fun setText(@StringRes textRes: Int) {
        input.setText(textRes)
    }

    /** Tints the field's start and end icons. */
    fun setIconTint(tint: ColorStateList?) {
        setStartIconTintList(tint)
        setEndIconTintList(tint)
    }

    /** Shows the message of string resource [messageRes] under the field; null hides it. */
    fun setError(messageRes: Int?) {
        error = messageRes?.let { context.getString(it) }
    }
}
