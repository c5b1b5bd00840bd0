/*
 * Shows Sponsor items as RecyclerView rows with a remote image and a name, diffing updates through
 * DiffCallback. onCreateViewHolder inflates item_timeline_sponsor, requires its card, image, title
 * and title divider views, and builds a SponsorViewHolder with the d0_2 click handler built for
 * this adapter. onBindViewHolder binds only SponsorViewHolder rows. It queues a Coil image request
 * into the image view and shows or hides the title and its divider together by showTitles, which
 * is fixed for the adapter's whole life.
 */
package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.text.selection.d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.ui.SponsorViewHolder
import app.diff.DiffCallback
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ItemTimelineSponsorBinding
import inflation.Inflater
import nu.veldezo.event_core.data.model.Sponsor
import viewfinder.Views
import com.davemorrissey.labs.subscaleview.R as SubsamplingR

class SponsorAdapter(
    private val showTitles: Boolean,
    val onSponsorClick: (Any?) -> Any?
) : ListAdapter<Sponsor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback<Sponsor>(7)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val onClick = d0_2(20, this)
        val view = Inflater.inflate(parent, R.layout.item_timeline_sponsor, parent, false)
        // Tracks the view that is looked up, for the error message when it is missing
        var missingId = R.id.card
        // Each lookup sets missingId before it runs, so a null result makes the exception name the
        // first absent view; the card is only checked.
        if (Views.findChild(R.id.card, view) as CardView? != null) {
            missingId = SubsamplingR.id.image
            val image = Views.findChild(SubsamplingR.id.image, view) as ImageView?
            if (image != null) {
                missingId = SubsamplingR.id.title
                val title = Views.findChild(SubsamplingR.id.title, view) as TextView?
                if (title != null) {
                    missingId = R.id.titleDivider
                    // The divider is kept as a plain View, since only its visibility is ever set.
                    val titleDivider = Views.findChild(R.id.titleDivider, view)
                    if (titleDivider != null) {
                        val layout = view as ConstraintLayout
                        val binding = ItemTimelineSponsorBinding(layout, image, title, titleDivider, 2)
                        return SponsorViewHolder(binding, onClick)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view's resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Other holder types would stay unbound, but onCreateViewHolder only ever returns a
        // SponsorViewHolder.
        if (holder is SponsorViewHolder) holder.bind(item)
    }

    private fun SponsorViewHolder.bind(sponsor: Sponsor) {
        binding.apply {
            // The app-wide Coil loader comes from SingletonImageLoader, and enqueue loads
            // asynchronously, so the image appears after bind has returned.
            val imageLoader = SingletonImageLoader.get(image.context)
            val request = ImageRequest.Builder(image.context)
                .data(sponsor.imageUrl)
                .target(image)
                .build()
            imageLoader.enqueue(request)
            title.text = sponsor.name
            // With showTitles false, both title and divider are hidden, though the name is still
            // set.
            title.isVisible = showTitles
            titleDivider.isVisible = showTitles
        }
    }
}
