/*
 * Binds the contact bottom sheet's layout: each required child is looked up by id under the root
 * view, cast to its widget type, and handed with the root to FragmentContactBottomSheetBinding.
 * Lookups run in a fixed order, and the first one that yields null stops the bind and raises a
 * NullPointerException naming that id.
 */
package app.contact

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentContactBottomSheetBinding
import nu.veldezo.event_core.components.EventButton
import ve.i_2

/**
 * Usable as a plain (View) -> binding function, so it can be passed wherever such a function is
 * expected.
 */
object ContactBottomSheetBinder : (View) -> FragmentContactBottomSheetBinding {
    override fun invoke(view: View): FragmentContactBottomSheetBinding {
        // Id of the view being looked up, reported when it is missing.
        var id = R.id.actionButton
        // The do/while(false) body runs once; break@bind from any lookup skips straight to the
        // error path, with id still holding the id that failed.
        bind@ do {
            val actionButton = i_2.x(id, view) as EventButton? ?: break@bind
            id = R.id.addressHeader
            // The address header is required but not kept in the binding; if it is absent, the
            // bind still aborts here.
            i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.container
            val container = i_2.x(id, view) as FrameLayout? ?: break@bind
            // content and text are looked up with ids from the subscaleview library's R class, not
            // the app's own R.
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = i_2.x(id, view) as LinearLayout? ?: break@bind
            id = R.id.countryInfo
            val countryInfo = i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.email
            val email = i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.emailContainer
            val emailContainer = i_2.x(id, view) as RelativeLayout? ?: break@bind
            id = R.id.imageEmail
            val imageEmail = i_2.x(id, view) as ImageView? ?: break@bind
            id = R.id.imagePhone
            val imagePhone = i_2.x(id, view) as ImageView? ?: break@bind
            id = R.id.loader
            val loader = i_2.x(id, view) as ProgressBar? ?: break@bind
            id = R.id.organization
            val organization = i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.phone
            val phone = i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.phoneContainer
            val phoneContainer = i_2.x(id, view) as RelativeLayout? ?: break@bind
            id = R.id.postalcode
            val postalcode = i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.socialContainer
            val socialContainer = i_2.x(id, view) as LinearLayout? ?: break@bind
            id = R.id.socialHeader
            val socialHeader = i_2.x(id, view) as TextView? ?: break@bind
            id = R.id.street
            val street = i_2.x(id, view) as TextView? ?: break@bind
            id = com.davemorrissey.labs.subscaleview.R.id.text
            val text = i_2.x(id, view) as TextView? ?: break@bind
            // The root itself must be a NestedScrollView; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return FragmentContactBottomSheetBinding(
                view as NestedScrollView,
                actionButton,
                container,
                content,
                countryInfo,
                email,
                emailContainer,
                imageEmail,
                imagePhone,
                loader,
                organization,
                phone,
                phoneContainer,
                postalcode,
                socialContainer,
                socialHeader,
                street,
                text
            )
        } while (false)
        // Resolves the failing id to its full resource name, such as package:id/email, so the
        // message names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
