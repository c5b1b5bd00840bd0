/*
 * Builds a FragmentSettingsBinding from an inflated root by looking up five required children in a
 * fixed order and stopping at the first one that is missing. The id variable is updated before
 * each lookup, so the thrown message names the view that was absent. INSTANCE is one shared
 * function reference whose metadata describes FragmentSettingsBinding.bind(View), so it can be
 * passed wherever a (View) -> binding function is expected.
 */
package app.settings2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.findChildView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.databinding.FragmentSettingsBinding

class SettingsBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * The root itself must be a FrameLayout, otherwise the final cast throws. For example, if back
     * and content are found but loadingIndicator is not, id is R.id.loadingIndicator and the
     * message reports that resource's name.
     */
    override fun invoke(p0: View): FragmentSettingsBinding {
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.back
        val back = findChildView(R.id.back, p0) as EventActionButton?
        if (back != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = findChildView(com.davemorrissey.labs.subscaleview.R.id.content, p0) as LinearLayout?
            if (content != null) {
                id = R.id.loadingIndicator
                val loadingIndicator = findChildView(R.id.loadingIndicator, p0) as ProgressBar?
                if (loadingIndicator != null) {
                    id = R.id.loadingOverlay
                    val loadingOverlay = findChildView(R.id.loadingOverlay, p0) as FrameLayout?
                    if (loadingOverlay != null) {
                        id = R.id.recycler
                        val recycler = findChildView(R.id.recycler, p0) as RecyclerView?
                        if (recycler != null) {
                            return FragmentSettingsBinding(p0 as FrameLayout, back, content, loadingIndicator, loadingOverlay, recycler)
                        }
                    }
                }
            }
        }
        // Reached only after one of the lookups has returned null.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Arity 1 matches the single View parameter.
         */
        @JvmField
        val INSTANCE = SettingsBindingFactory(
            1,
            FragmentSettingsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsBinding;",
            0
        )
    }
}
