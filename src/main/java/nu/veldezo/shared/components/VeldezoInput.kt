package nu.veldezo.shared.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.helpers.InputWatcher

/**
 * The account screens' text field: an edit text with an optional trailing icon, an error line
 * under it and two state markers (emptyStateView while the field is empty, filledStateView once
 * it holds text). The hint and input type come from the usual android:hint and android:inputType
 * attributes.
 */
class VeldezoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The views of the field. */
    class Binding(
        val editText: EditText,
        val iconImageView: ImageView,
        val errorText: TextView,
        val emptyStateView: View,
        val filledStateView: View,
    )

    /** Keeps the empty and filled markers in step with the text. */
    inner class StateWatcher {
        private val textWatcher = InputWatcher(0, this@VeldezoInput)

        /** Applies the current text's state to the markers. */
        fun refresh() {
            textWatcher.afterTextChanged(editText.text)
        }

        internal fun attach() {
            editText.addTextChangedListener(textWatcher)
        }
    }

    val binding: Binding

    /** The field's edit text. */
    val editText: EditText
        get() = binding.editText

    /** The current text. */
    val text: String
        get() = editText.text?.toString().orEmpty()

    /** Watches the text for the empty and filled markers. */
    var watcher: StateWatcher? = null
        private set

    private val errorBackground = GradientDrawable().apply { cornerRadius = dp(4f) }

    init {
        orientation = VERTICAL
        val hint = attrs?.getAttributeValue(ANDROID_NS, "hint")?.let { value ->
            if (value.startsWith("@")) {
                val id = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
                if (id != 0) context.getString(id) else null
            } else value
        }
        val inputType = attrs?.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_TEXT)
            ?: InputType.TYPE_CLASS_TEXT

        val row = FrameLayout(context)
        val edit = androidx.appcompat.widget.AppCompatEditText(context).apply {
            this.hint = hint
            this.inputType = inputType
            isSingleLine = true
        }
        val icon = ImageView(context).apply { visibility = View.GONE }
        val empty = View(context)
        val filled = View(context).apply { visibility = View.GONE }
        row.addView(edit, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        row.addView(icon, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        row.addView(empty, FrameLayout.LayoutParams(0, 0))
        row.addView(filled, FrameLayout.LayoutParams(0, 0))
        val error = TextView(context).apply {
            visibility = View.GONE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val padding = dp(4f).toInt()
            setPadding(padding, padding, padding, padding)
            background = errorBackground
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(error, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = Binding(edit, icon, error, empty, filled)

        watcher = StateWatcher().also {
            it.attach()
            it.refresh()
        }
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setText(@StringRes resId: Int) {
        editText.setText(resId)
    }

    /** Shows the error from a string resource; null hides the error line. */
    fun setError(@StringRes resId: Int?) {
        setError(resId?.let { context.getString(it) })
    }

    /** Shows the error text; null or empty hides the error line. */
    fun setError(message: CharSequence?) {
        binding.errorText.text = message
        binding.errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The error text as a property (see setError); null or empty hides the error line. */
    var error: CharSequence?
        @JvmName("getErrorMessage") get() = binding.errorText.text.takeIf { binding.errorText.visibility == View.VISIBLE }
        @JvmName("setErrorMessage") set(value) = setError(value)

    /**
     * Whether the input is marked as wrong: the error line shows (with its text, if one was set)
     * while true and hides when false.
     */
    var isError: Boolean
        get() = binding.errorText.visibility == View.VISIBLE
        set(value) {
            binding.errorText.visibility = if (value) View.VISIBLE else View.GONE
        }

    /** Colour behind the error line. */
    fun setErrorBackgroundColor(color: Int) {
        errorBackground.setColor(color)
    }

    /** Tint of the trailing icon. */
    fun setIconTint(color: Int) {
        binding.iconImageView.imageTintList = ColorStateList.valueOf(color)
    }

    fun setIcon(resId: Int) {
        binding.iconImageView.setImageResource(resId)
        binding.iconImageView.visibility = if (resId != 0) View.VISIBLE else View.GONE
    }

    override fun clearFocus() {
        editText.clearFocus()
        super.clearFocus()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
