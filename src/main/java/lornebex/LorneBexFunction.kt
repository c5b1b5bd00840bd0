/*
 * Binds an image overlay layout by looking up six required child views of a given root. It wraps
 * them, with the root cast to ConstraintLayout, in a FragmentImageOverlayBinding. The lookups run
 * one after another and stop at the first missing view, which ends in an exception naming that
 * view's resource. A single shared INSTANCE exposes this as a one-argument function reference.
 */
package lornebex

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import databinding.FragmentImageOverlayBinding

import functions.OneArgFunction

import kotlin.jvm.internal.FunctionReferenceImpl

import nu.veldezo.event_core.components.EventButton

import app.viewlookup.ViewLookup

/**
 * Function reference to `FragmentImageOverlayBinding.bind`, binding the overlay views of a root view.
 */
class LorneBexFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), OneArgFunction {
    /**
     * The argument must be a View; any other type fails the cast before any lookup.
     */
    override fun invoke(p0: Any?): Any? {
        val view = p0 as View
        var id = R.id.button
        // Lookups run in a fixed order: button, image, progress, text, title, topTitle. If both
        // button and image are missing, only button is reported.
        val button = ViewLookup.findChildViewById(R.id.button, view) as EventButton?
        if (button != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.image
            val image = ViewLookup.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.image, view) as ImageView?
            if (image != null) {
                id = R.id.progress
                val progress = ViewLookup.findChildViewById(R.id.progress, view) as ProgressBar?
                if (progress != null) {
                    id = com.davemorrissey.labs.subscaleview.R.id.text
                    val text = ViewLookup.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.text, view) as TextView?
                    if (text != null) {
                        id = com.davemorrissey.labs.subscaleview.R.id.title
                        val title = ViewLookup.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
                        if (title != null) {
                            id = R.id.topTitle
                            val topTitle = ViewLookup.findChildViewById(R.id.topTitle, view) as TextView?
                            if (topTitle != null) {
                                // The root is cast rather than looked up, so a root that is not a
                                // ConstraintLayout throws ClassCastException instead of the
                                // missing-view error.
                                return FragmentImageOverlayBinding(
                                    view as ConstraintLayout,
                                    button,
                                    image,
                                    progress,
                                    text,
                                    title,
                                    topTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        val resourceName = view.resources.getResourceName(id)
        // Nothing is returned on failure. Every missing view ends here with a NullPointerException
        // that carries the full resource name, in the package:type/entry form that getResourceName
        // produces.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The reference describes bind as taking one View and returning the binding, so INSTANCE
         * can be passed wherever a View-to-binding function is expected.
         */
        @JvmField
        val INSTANCE = LorneBexFunction(
            1,
            FragmentImageOverlayBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentImageOverlayBinding;",
            0
        )
    }
}
