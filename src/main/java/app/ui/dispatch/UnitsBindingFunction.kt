/*
 * Binds an inflated settings-units view by looking up the back button, the content layout and the
 * recycler by id, in that order, and wrapping them in FragmentSettingsUnitsBinding. It is a
 * one-argument function reference, and its companion exposes a ready-made BIND instance.
 */
package app.ui.dispatch

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentSettingsUnitsBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton

class UnitsBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), xv.k_2 {
    override fun invoke(p1: Any?): Any {
        val p0 = p1 as View
        // id always holds the view currently being looked up, so the exception names the first one
        // that is missing.
        var id: Int = R.id.back
        val back = ve.i_2.x(R.id.back, p0) as EventActionButton?
        if (back != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ve.i_2.x(com.davemorrissey.labs.subscaleview.R.id.content, p0) as LinearLayout?
            if (content != null) {
                id = R.id.recycler
                val recycler = ve.i_2.x(R.id.recycler, p0) as RecyclerView?
                if (recycler != null) {
                    // The root itself must be a LinearLayout, or this cast throws.
                    return FragmentSettingsUnitsBinding(p0 as LinearLayout, back, content, recycler)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(id)}")
    }

    companion object {
        /**
         * Arity 1, the owner class, the name and the signature describe the reference that
         * FunctionReferenceImpl reports.
         */
        val BIND: UnitsBindingFunction = UnitsBindingFunction(
            1,
            FragmentSettingsUnitsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsUnitsBinding;",
            0
        )
    }
}
