/*
 * Builds a ParticipantDetailDuringBinding from an inflated root view. For each of fourteen view
 * IDs it calls ve.i_2.x with the ID and the root, then casts the result to the widget type the
 * binding expects. A null result throws NullPointerException naming the resource, and a result of
 * another type fails the cast. Eleven of the checked views go into the binding along with the
 * root, cast to ConstraintLayout. Arrow, splitsTitle and title are only checked for presence and
 * then dropped.
 */
package participant.detail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding

object DuringBindingFactory : (View) -> ParticipantDetailDuringBinding {
    /**
     * Runs in a fixed order, so the first missing ID is the one reported. No binding is returned
     * unless every ID resolves and every cast succeeds.
     */
    override fun invoke(view: View): ParticipantDetailDuringBinding {
        // The arrow result is not kept, so this step only makes a missing or wrongly typed arrow
        // fail the whole binding.
        val i = R.id.arrow
        ve.i_2.x(i, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
        val i2 = R.id.disclaimer
        val disclaimer = ve.i_2.x(i2, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i2))
        val i3 = R.id.multisportStatsRecycler
        val multisportStatsRecycler = ve.i_2.x(i3, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i3))
        val i4 = R.id.personalUrlPager
        val personalUrlPager = ve.i_2.x(i4, view) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i4))
        val i5 = R.id.rankingButton
        val rankingButton = ve.i_2.x(i5, view) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i5))
        val i6 = R.id.sendCheerButton
        val sendCheerButton = ve.i_2.x(i6, view) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i6))
        val i7 = R.id.showOnMapButton
        val showOnMapButton = ve.i_2.x(i7, view) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i7))
        val i8 = R.id.splits
        val splits = ve.i_2.x(i8, view) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i8))
        val i9 = R.id.splitsStartTime
        val splitsStartTime = ve.i_2.x(i9, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i9))
        val i10 = R.id.splitsTitle
        // Like the arrow, splitsTitle is only checked and never passed to the binding.
        ve.i_2.x(i10, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i10))
        val i11 = R.id.statsRecycler
        val statsRecycler = ve.i_2.x(i11, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i11))
        val i12 = R.id.timeCounter
        val timeCounter = ve.i_2.x(i12, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i12))
        // This ID comes from the subscaleview library's R class, not the app's R. The resource
        // name reported on failure is taken from that ID.
        val i13 = com.davemorrissey.labs.subscaleview.R.id.title
        ve.i_2.x(i13, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i13))
        val i14 = R.id.unlockMessage
        val unlockMessage = ve.i_2.x(i14, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i14))
        // The argument order must match the binding's constructor. The root cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        return ParticipantDetailDuringBinding(view as ConstraintLayout, disclaimer, multisportStatsRecycler, personalUrlPager, rankingButton, sendCheerButton, showOnMapButton, splits, splitsStartTime, statsRecycler, timeCounter, unlockMessage)
    }
}
