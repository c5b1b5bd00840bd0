/*
 * Turns a settings root View into a FragmentSettingsFanhubBinding. invoke passes the back, content
 * and recycler ids with the root to ve.i_2.x, casts each result and wraps all three with the root.
 * The companion's INSTANCE is a shared function object that carries the bind(View) metadata.
 */
package app.config

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import databinding.FragmentSettingsFanhubBinding

import nu.veldezo.event_core.components.EventActionButton

public class MibenixSettingsBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.i_2(arity, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Lookups are nested in the order back, content, recycler, so a missing view ends the chain.
     * Only the first missing id appears in the NullPointerException message, resolved to its
     * resource name.
     */
    public override operator fun invoke(p0: Any?): Any? {
        val view = p0 as View
        val id = R.id.back
        val back = ve.i_2.x(R.id.back, view) as EventActionButton?
        if (back != null) {
            // This id comes from the subscaleview library's R class, not the app's R used for the
            // other two ids.
            val id_2 = com.davemorrissey.labs.subscaleview.R.id.content
            val content = ve.i_2.x(com.davemorrissey.labs.subscaleview.R.id.content, view) as LinearLayout?
            if (content != null) {
                val id_3 = R.id.recycler
                val recycler = ve.i_2.x(R.id.recycler, view) as RecyclerView?
                if (recycler != null) {
                    // The root is cast to FrameLayout only after all three children are found; a
                    // root of another type then throws ClassCastException.
                    val fragment = view as FrameLayout
                    return FragmentSettingsFanhubBinding(fragment, back, content, recycler)
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id_3))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id_2))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    public companion object {
        @JvmField
        public val INSTANCE: MibenixSettingsBinder = MibenixSettingsBinder(1, FragmentSettingsFanhubBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsFanhubBinding;", 0)
    }
}
