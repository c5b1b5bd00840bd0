package tc

import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** View listener helpers (AndroidX core's text watcher and click listeners). */
object ClientCache {

    /** Runs [action] on each click of [view]; an action of one argument gets the view. */
    @JvmStatic
    fun setOnClickAction(view: View, action: Function<*>) {
        view.setOnClickListener { clicked ->
            @Suppress("UNCHECKED_CAST")
            when (action) {
                is Function0<*> -> action()
                is Function1<*, *> -> (action as (Any?) -> Any?)(clicked)
                else -> throw IllegalArgumentException("Unsupported click action $action")
            }
        }
    }

    /** Gives [callback] the text of [editText] after each change. */
    @JvmStatic
    fun onTextChanged(editText: EditText?, callback: (Editable?) -> Any?) {
        editText?.doAfterTextChanged { callback(it) }
    }
}
