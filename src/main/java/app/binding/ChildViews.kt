package app.binding

import android.view.View

/** Finds a child view by id, as the view binding classes do. */
fun findChildView(id: Int, root: View): View? = app.views.findChildView(id, root)
