package text

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Calls [action] with the new text each time this field's text has changed. */
fun EditText?.afterTextChanged(action: (String) -> Any?) {
    this?.doAfterTextChanged { action(it?.toString().orEmpty()) }
}
