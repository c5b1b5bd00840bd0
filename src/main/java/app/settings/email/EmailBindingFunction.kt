/*
 * Turns an inflated email-editing layout root into a FragmentSettingsEditProfileEmailBinding,
 * while presenting itself as a one-argument function reference to that class's bind(View). invoke
 * fetches five child views by ID, checks that each one is present and passes them with the root to
 * the binding constructor.
 */
package app.settings.email

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileEmailBinding
import ve.i_2

/**
 * The arity of 1, the name and the JVM signature describe the static bind(View) method, so
 * anything that inspects this reference sees that method.
 */
object EmailBindingFunction : FunctionReferenceImpl(
    1,
    FragmentSettingsEditProfileEmailBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfileEmailBinding;",
    0,
), OneArgFunction {
    override fun invoke(view: Any?): Any {
        // The argument must be a View, or this cast throws ClassCastException.
        val root = view as View
        // Each result of i_2.x is cast to its expected widget type. A null result throws
        // NullPointerException with the resource name of the missing ID, so the first absent view
        // stops the binding.
        val back = i_2.x(R.id.back, root) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.back)}")
        val content = i_2.x(com.davemorrissey.labs.subscaleview.R.id.content, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.content)}")
        val email = i_2.x(R.id.email, root) as EventInput?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.email)}")
        val loader = i_2.x(R.id.loader, root) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.loader)}")
        val saveButton = i_2.x(R.id.saveButton, root) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.saveButton)}")
        // The root is cast to LinearLayout only after all five lookups succeed, so a layout with a
        // different top view fails here.
        return FragmentSettingsEditProfileEmailBinding(
            root as LinearLayout,
            back,
            content,
            email,
            loader,
            saveButton,
        )
    }
}
