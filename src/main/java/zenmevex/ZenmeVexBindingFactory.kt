/*
 * Turns an inflated View into a FragmentSelfieActionBottomSheetBinding, fitting the (View) -> Any?
 * shape, by finding the recycler child and casting the root to FrameLayout. BINDING_FACTORY is the
 * shared instance.
 */
package zenmevex

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentSelfieActionBottomSheetBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.viewlookup.ViewLookup

class ZenmeVexBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {
    override fun invoke(view: View): FragmentSelfieActionBottomSheetBinding {
        // A missing recycler throws, with that view's resource name, instead of producing a
        // binding; a root that isn't a FrameLayout fails the cast below.
        val recycler =
            ViewLookup.findChildView(R.id.recycler, view) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(
                    R.id.recycler)))
        return FragmentSelfieActionBottomSheetBinding(view as FrameLayout, recycler)
    }

    companion object {
        val BINDING_FACTORY = ZenmeVexBindingFactory(
            1,
            FragmentSelfieActionBottomSheetBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSelfieActionBottomSheetBinding;",
            0
        )
    }
}
