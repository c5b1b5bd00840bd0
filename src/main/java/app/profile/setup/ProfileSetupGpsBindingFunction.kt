/*
 * Builds FragmentProfileSetupGpsBinding from an inflated GPS setup layout by looking up each
 * required child view by id, one after another. The first missing view stops the bind with a
 * NullPointerException that names that view's resource. The title view must be present but is not
 * kept in the binding. The shared `BINDING` instance is a one-argument reference to the binding's
 * `bind(View)` method.
 */
package app.profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.ViewFinder
import com.davemorrissey.labs.subscaleview.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding

class ProfileSetupGpsBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * Lookups run in a fixed order: content, enableGpsButton, gpsDescription, gpsStatus,
     * signalCircle, signalIcon, skipButton, title. Only the first missing one is reported.
     */
    override fun invoke(view: View): FragmentProfileSetupGpsBinding {
        // `content` and `title` come from the imported library R class, while the other ids come
        // from the app's R class.
        val id = R.id.content
        val constraintLayout = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (constraintLayout != null) {
            val id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.enableGpsButton
            val eventButton = ViewFinder.findChildViewById(id, view) as EventButton?
            if (eventButton != null) {
                val id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.gpsDescription
                val textView = ViewFinder.findChildViewById(id, view) as TextView?
                if (textView != null) {
                    val id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.gpsStatus
                    val textView2 = ViewFinder.findChildViewById(id, view) as TextView?
                    if (textView2 != null) {
                        val id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.signalCircle
                        val imageView = ViewFinder.findChildViewById(id, view) as ImageView?
                        if (imageView != null) {
                            val id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.signalIcon
                            val imageView2 = ViewFinder.findChildViewById(id, view) as ImageView?
                            if (imageView2 != null) {
                                val id = com.mylaps.eventapp.tamarackottawaraceweekend.R.id.skipButton
                                val eventButton2 = ViewFinder.findChildViewById(id, view) as EventButton?
                                if (eventButton2 != null) {
                                    val id = R.id.title
                                    if (ViewFinder.findChildViewById(id, view) as TextView? != null) {
                                        // All lookups have succeeded here. The root `view` must
                                        // itself be a ScrollView, or the cast throws
                                        // ClassCastException.
                                        return FragmentProfileSetupGpsBinding(
                                            view as ScrollView,
                                            constraintLayout,
                                            eventButton,
                                            textView,
                                            textView2,
                                            imageView,
                                            imageView2,
                                            eventButton2
                                        )
                                    }
                                    // Each `else` branch sees the `id` declared at its own nesting
                                    // level, so the message names the view that was missing. For
                                    // example, a missing enableGpsButton reaches the branch below
                                    // that still sees the enableGpsButton id.
                                    val resourceName4 = view.resources.getResourceName(id)
                                    val message4 = "Missing required view with ID: " + resourceName4
                                    throw NullPointerException(message4)
                                } else {
                                    val resourceName5 = view.resources.getResourceName(id)
                                    val message5 = "Missing required view with ID: " + resourceName5
                                    throw NullPointerException(message5)
                                }
                            } else {
                                val resourceName6 = view.resources.getResourceName(id)
                                val message6 = "Missing required view with ID: " + resourceName6
                                throw NullPointerException(message6)
                            }
                        } else {
                            val resourceName7 = view.resources.getResourceName(id)
                            val message7 = "Missing required view with ID: " + resourceName7
                            throw NullPointerException(message7)
                        }
                    } else {
                        val resourceName8 = view.resources.getResourceName(id)
                        val message8 = "Missing required view with ID: " + resourceName8
                        throw NullPointerException(message8)
                    }
                } else {
                    val resourceName9 = view.resources.getResourceName(id)
                    val message9 = "Missing required view with ID: " + resourceName9
                    throw NullPointerException(message9)
                }
            } else {
                val resourceName10 = view.resources.getResourceName(id)
                val message10 = "Missing required view with ID: " + resourceName10
                throw NullPointerException(message10)
            }
        } else {
            // Reached when `content` is missing, so no other view is checked.
            val resourceName11 = view.resources.getResourceName(id)
            val message11 = "Missing required view with ID: " + resourceName11
            throw NullPointerException(message11)
        }
    }

    companion object {
        /**
         * Holds no bound receiver, so this one instance can be reused for every bind call.
         */
        val BINDING = ProfileSetupGpsBindingFunction(
            1,
            FragmentProfileSetupGpsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupGpsBinding;",
            0
        )
    }
}
