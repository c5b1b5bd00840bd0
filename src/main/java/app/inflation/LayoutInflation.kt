package app.inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates list-row layouts with the context of the view they are made for. */
object LayoutInflation {

    /**
     * Inflates [layoutRes] with [parent]'s context; [root] supplies the layout parameters and
     * the result is attached to it only when [attachToRoot].
     */
    @JvmStatic
    fun inflate(parent: View, layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)
}
