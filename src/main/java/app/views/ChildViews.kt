package app.views

import android.view.View
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBindings

/** Finds a child view by id, as the view binding classes do. */
object ChildViews {
    @JvmStatic
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}

typealias ViewLookup = viewutil.ViewLookup

fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

/** Runs [action] with the view once it has been laid out (at once when it already is). */
fun attachViewAction(view: View, action: (Any?, Any?, Any?) -> Any?) {
    view.doOnLayout { action(it, null, null) }
}
