package listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Sponsor

/** A sponsor row; a tap hands its sponsor to [onSponsorClick]. */
class SponsorItemHolder(
    itemView: View,
    val onSponsorClick: (Sponsor) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(sponsor: Sponsor) {
        itemView.setOnClickListener { onSponsorClick(sponsor) }
    }
}
