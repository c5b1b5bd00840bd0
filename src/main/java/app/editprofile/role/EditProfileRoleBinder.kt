/*
 * Builds the role screen's view binding from an inflated root view. It looks up each required
 * child by ID and throws a NullPointerException that names the first one missing. The companion
 * object exposes the same reference twice: once as the reference object and once as a plain
 * function from View to binding that calls invoke.
 */
package app.editprofile.role

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import bindings.ItemSelfieActionBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentSettingsEditProfileRoleBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import views.ViewFinder

/**
 * Function reference to the bind function of [FragmentSettingsEditProfileRoleBinding].
 */
class EditProfileRoleBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * Children are looked up in a fixed order (back, content, loader, saveButton,
     * toggleContainer), so when several are missing only the first is reported. The root itself
     * must be a LinearLayout or the final cast fails.
     */
    override fun invoke(view: View): FragmentSettingsEditProfileRoleBinding {
        val backButton = ViewFinder.findChildViewById(R.id.back, view) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back))
        val content = ViewFinder.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.content, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.content)
            )
        val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        val saveButton = ViewFinder.findChildViewById(R.id.saveButton, view) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.saveButton))
        val toggleContainer = ViewFinder.findChildViewById(R.id.toggleContainer, view)
        if (toggleContainer == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggleContainer))
        } else {
            // The toggle container is not kept as a bare view; it is wrapped in its own nested
            // binding, which the screen binding then holds.
            val toggleBinding = ItemSelfieActionBinding.bind(toggleContainer)
            return FragmentSettingsEditProfileRoleBinding(view as LinearLayout, backButton, content, loader, saveButton, toggleBinding)
        }
    }

    companion object {
        /**
         * Arity 1 matches the single View parameter of invoke, and the name and signature describe
         * the referenced bind function.
         */
        @JvmField
        val INSTANCE: EditProfileRoleBinder = EditProfileRoleBinder(
            1,
            FragmentSettingsEditProfileRoleBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSettingsEditProfileRoleBinding;",
            0
        )

        /** The same reference, under the name that the role screen's view binding reads. */
        @JvmField
        val BINDER: (View) -> FragmentSettingsEditProfileRoleBinding = INSTANCE::invoke
    }
}
