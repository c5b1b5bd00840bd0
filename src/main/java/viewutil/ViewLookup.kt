package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a child view by id, as the view binding classes do. */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
