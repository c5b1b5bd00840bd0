/*
 * Builds the share-profile binding for an inflated layout, checking every required child view
 * before any binding exists. Each id goes through ve.i_2.x and a cast to its nullable widget type;
 * the first null ends the run block with that id, while a full set returns the binding straight
 * out of invoke. The digit cards, follow button, GPS reminder, image container and progress view
 * are checked only for presence and are not stored in the binding.
 */
package app.profile.setup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding

class ProfileSetupShareProfileBinder : (View) -> FragmentProfileSetupShareProfileBinding {

    override fun invoke(view: View): FragmentProfileSetupShareProfileBinding {
        // The id of the first required view that is missing
        val missingId: Int = run {
            val codeHeader = ve.i_2.x(R.id.codeHeader, view) as TextView? ?: return@run R.id.codeHeader
            // The content and image ids come from the SubscaleR class rather than the app's R, so
            // the layout's views must carry those ids to be accepted.
            val content = ve.i_2.x(SubscaleR.id.content, view) as ConstraintLayout?
                ?: return@run SubscaleR.id.content
            val description = ve.i_2.x(R.id.description, view) as TextView? ?: return@run R.id.description
            val digit1 = ve.i_2.x(R.id.digit1, view) as TextView? ?: return@run R.id.digit1
            if (ve.i_2.x(R.id.digit1Card, view) as CardView? == null) return@run R.id.digit1Card
            val digit2 = ve.i_2.x(R.id.digit2, view) as TextView? ?: return@run R.id.digit2
            if (ve.i_2.x(R.id.digit2Card, view) as CardView? == null) return@run R.id.digit2Card
            val digit3 = ve.i_2.x(R.id.digit3, view) as TextView? ?: return@run R.id.digit3
            if (ve.i_2.x(R.id.digit3Card, view) as CardView? == null) return@run R.id.digit3Card
            val digit4 = ve.i_2.x(R.id.digit4, view) as TextView? ?: return@run R.id.digit4
            if (ve.i_2.x(R.id.digit4Card, view) as CardView? == null) return@run R.id.digit4Card
            val finishButton = ve.i_2.x(R.id.finishButton, view) as EventButton? ?: return@run R.id.finishButton
            if (ve.i_2.x(R.id.followButton, view) as EventProfileStateButton? == null) return@run R.id.followButton
            if (ve.i_2.x(R.id.gpsReminder, view) as TextView? == null) return@run R.id.gpsReminder
            val image = ve.i_2.x(SubscaleR.id.image, view) as ImageView? ?: return@run SubscaleR.id.image
            if (ve.i_2.x(R.id.imageContainer, view) as CardView? == null) return@run R.id.imageContainer
            val initials = ve.i_2.x(R.id.initials, view) as TextView? ?: return@run R.id.initials
            val name = ve.i_2.x(R.id.name, view) as TextView? ?: return@run R.id.name
            val pinFlow = ve.i_2.x(R.id.pinFlow, view) as Flow? ?: return@run R.id.pinFlow
            if (ve.i_2.x(R.id.progress, view) as DonutProgress? == null) return@run R.id.progress
            val shareButton = ve.i_2.x(R.id.shareButton, view) as EventButton? ?: return@run R.id.shareButton

            // The root itself must be a ScrollView, or this cast throws a ClassCastException
            // instead of the missing-view error.
            return FragmentProfileSetupShareProfileBinding(
                view as ScrollView,
                codeHeader,
                content,
                description,
                digit1,
                digit2,
                digit3,
                digit4,
                finishButton,
                image,
                initials,
                name,
                pinFlow,
                shareButton,
            )
        }
        // Checks run in the listed order, so only the first absent view is reported; a layout
        // lacking both digit2Card and finishButton names digit2Card, in the package:id/digit2Card
        // form that getResourceName returns.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * BINDING holds no state, so one shared instance can serve every inflation.
     */
    companion object {
        val BINDING: ProfileSetupShareProfileBinder = ProfileSetupShareProfileBinder()
    }
}
