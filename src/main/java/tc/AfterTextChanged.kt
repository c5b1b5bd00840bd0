package tc

import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import java.util.WeakHashMap

/** The watcher that [afterTextChanged] added to each view. */
private val watchers = WeakHashMap<TextView, TextWatcher>()

/**
 * Runs [callback] with the text (as a String, "" when empty) after each change. It replaces the watcher that an
 * earlier call added to the same view, as a recycled list row binds again.
 */
fun TextView.afterTextChanged(callback: (Any?) -> Any?) {
    removeAfterTextChanged()
    watchers[this] = doAfterTextChanged { callback(it?.toString() ?: "") }
}

/** Removes the watcher that [afterTextChanged] added to this view, if any. */
fun TextView.removeAfterTextChanged() {
    watchers.remove(this)?.let(::removeTextChangedListener)
}
