package app.binding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Runs when a fragment's view binding is dropped with its view: every list in the binding lets go
 * of its adapter, so the fragment-scoped adapters do not keep the dead views alive. [kind] names
 * the screen the callback was made for.
 */
class BindingCallback(val kind: Int) : (Any?) -> Unit {

    override fun invoke(binding: Any?) {
        val root = (binding as? ViewBinding)?.root ?: return
        release(root)
    }

    private fun release(view: View) {
        if (view is RecyclerView) {
            view.adapter = null
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) release(view.getChildAt(i))
        }
    }
}
