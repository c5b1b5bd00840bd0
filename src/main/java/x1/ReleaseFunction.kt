package x1

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a screen does with its view binding when the view is destroyed; [kind] picks the screen.
 * - 8 (rankings): the lists give up their adapters. The adapters live in the fragment's fields and
 *   outlive the view, so they must not keep the destroyed lists.
 */
class ReleaseFunction(@JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(binding: Any?) {
        when (kind) {
            8 -> detachAdapters((binding as ViewBinding).root)
            else -> throw IllegalArgumentException("No release of kind $kind")
        }
    }

    private fun detachAdapters(view: View) {
        if (view is RecyclerView) view.adapter = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) detachAdapters(view.getChildAt(i))
        }
    }
}
