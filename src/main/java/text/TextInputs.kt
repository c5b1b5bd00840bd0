package text

import android.widget.EditText
import androidx.core.widget.doOnTextChanged

/** Text field listeners. */
object TextInputs {
    /** Calls [action] with the field's text on every change (each keystroke). */
    @JvmStatic
    fun onTextChanged(field: EditText, action: (String) -> Any?) {
        field.doOnTextChanged { text, _, _, _ -> action(text?.toString().orEmpty()) }
    }
}
