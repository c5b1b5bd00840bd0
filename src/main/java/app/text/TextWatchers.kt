package app.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Calls [onChanged] with the new text after every change of this field's text. */
fun TextView.onTextChanged(onChanged: (String) -> Any?): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/** The same as [onTextChanged] on [field]. */
fun addTextWatcher(field: TextView, onChanged: (String) -> Any?): TextWatcher = field.onTextChanged(onChanged)

/** The same as [onTextChanged] on [field], for callers that pass the field. */
@JvmName("onFieldTextChanged")
fun onTextChanged(field: TextView, onChanged: (String) -> Any?): TextWatcher = field.onTextChanged(onChanged)
