package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Layout inflation for list rows. */
object Inflation {

    /** Inflates [layout] with [parent]'s context, laid out for [root] and attached when [attach]. */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)
}
