package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged

/** Runs [action] with the view once it has been laid out (at once when it already is). */
fun afterLayout(view: View, action: (Any?, Any?, Any?) -> Any?) {
    view.doOnLayout { action(it, null, null) }
}

/** A tap on the view runs [action]. */
fun View.setClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}

/** Inflates layouts for list items. */
object LayoutInflation {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}

/** Hands the text to [callback] after each change. */
fun TextView.onTextChanged(callback: (Any?) -> Any?) {
    doAfterTextChanged { callback(it?.toString().orEmpty()) }
}
