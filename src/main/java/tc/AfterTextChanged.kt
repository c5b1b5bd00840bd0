package tc

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Runs [callback] with the text (as a String, "" when empty) after each change. */
fun TextView.afterTextChanged(callback: (Any?) -> Any?) {
    doAfterTextChanged { callback(it?.toString() ?: "") }
}
