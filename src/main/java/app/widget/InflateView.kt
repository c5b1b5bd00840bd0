package app.widget

import android.view.View
import android.view.ViewGroup
import app.inflation.LayoutInflation

/** Inflates [layoutRes] with [parent]'s context, see [LayoutInflation.inflate]. */
fun inflateView(parent: View, layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflation.inflate(parent, layoutRes, root, attachToRoot)
