package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Hands the field's text to [onChanged] after every change that leaves a different text than
 * before (re-setting the same text, or a span-only change, is not reported).
 */
fun EditText.smartText(onChanged: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        private var last: String = text?.toString() ?: ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val current = s?.toString() ?: ""
            if (current == last) return
            last = current
            onChanged(current)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Hands the field's text to [onChanged] after every change. The field keeps one such watcher:
 * observing again (after the screen's view is rebuilt) replaces the earlier one instead of adding
 * a second. Nothing happens for a missing field.
 */
fun EditText?.observeOnce(onChanged: (CharSequence) -> Unit) {
    val field = this ?: return
    (field.getTag(TAG_KEY) as? TextWatcher)?.let { field.removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChanged(s ?: "")
        }
    }
    field.addTextChangedListener(watcher)
    field.setTag(TAG_KEY, watcher)
}

/** Key of the view tag that keeps the watcher of [observeOnce]. */
private val TAG_KEY: Int = "textinput.observeOnce".hashCode() or 0x7f000000
