package app.viewlookup

import android.view.View

/**
 * Child-view lookups for hand-written view bindings: each takes the view id first and the root
 * second and returns null when the root has no such descendant.
 */
object ViewLookup {

    /** The descendant with [id], typed as the caller expects. */
    @JvmStatic
    fun <T : View> find(id: Int, root: View): T? = root.findViewById(id)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findView(id: Int, root: View): View? = root.findViewById(id)
}
