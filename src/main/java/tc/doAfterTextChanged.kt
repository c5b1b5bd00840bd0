package tc

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged as afterTextChanged

/** Runs [action] with the text after each change (AndroidX core's text watcher). */
inline fun TextView.doAfterTextChanged(crossinline action: (text: Editable?) -> Unit): TextWatcher =
    afterTextChanged { action(it) }
