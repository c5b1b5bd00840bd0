/*
 * Builds the role screen's view binding from an inflated root view, packaged as a one-argument
 * function object so it can be passed wherever a bind function reference is expected. invoke
 * checks each required child in a fixed order. It either returns a FragmentOnboardingRoleBinding
 * or throws an error naming the first child it could not find.
 */
package app.onboarding

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ItemSelfieActionBinding
import com.davemorrissey.labs.subscaleview.R
import databinding.FragmentOnboardingRoleBinding
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import app.viewlookup.ViewLookup

/**
 * The arguments are handed to FunctionReferenceImpl unchanged and describe the referenced bind
 * function; INSTANCE is the one place shown that creates an instance.
 */
class OnboardingRoleBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), OneArgFunction {

    override fun invoke(p0: Any?): Any? {
        val view = p0 as View
        // id always holds the resource being checked at that moment, so the exception at the end
        // names exactly the view that was missing.
        var id = R.id.content
        if (ViewLookup.findChildView(R.id.content, view) as ConstraintLayout? != null) {
            id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.nextButton
            val nextButton = ViewLookup.findChildView(
                com.mylaps.eventapp.tamarackottawaraceweekend.R.id.nextButton,
                view
            ) as EventButton?
            if (nextButton != null) {
                // The root itself must be a ScrollView; any other root fails here with
                // ClassCastException instead of the missing-view message.
                val scrollView = view as ScrollView
                id = R.id.title
                if (ViewLookup.findChildView(R.id.title, view) as TextView? != null) {
                    id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.toggleContainer
                    val toggleView = ViewLookup.findChildView(
                        com.mylaps.eventapp.tamarackottawaraceweekend.R.id.toggleContainer,
                        view
                    )
                    if (toggleView != null) {
                        val toggleContainer =
                            ItemSelfieActionBinding.bind(
                                toggleView
                            )
                        // The scroll view is passed twice, as the root and as a field. The content
                        // layout and title are only checked for presence and are not stored.
                        return FragmentOnboardingRoleBinding(
                            scrollView,
                            nextButton,
                            scrollView,
                            toggleContainer
                        )
                    }
                }
            }
        }

        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    companion object {
        /**
         * A shared instance pointing at FragmentOnboardingRoleBinding.bind, with arity 1 to match
         * its single View argument.
         */
        @JvmField
        val INSTANCE = OnboardingRoleBinder(
            1,
            FragmentOnboardingRoleBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentOnboardingRoleBinding;",
            0
        )
    }
}
