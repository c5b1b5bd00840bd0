/*
 * Adapts a list for RecyclerView in one of two modes fixed at construction: sponsor image cards,
 * or category sections with a title, a description and a nested sponsor list. Both
 * onCreateViewHolder and onBindViewHolder branch on the stored viewType, so the holder casts in
 * binding match what creation built. Each mode pairs with its own shared diff callback, and the
 * click action made at creation is handed to the holder.
 */
package app.sponsor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.text.selection.d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindings
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.CardBinding
import databinding.ItemSelfieActionBinding
import formatting.DurationFormatter
import functions.OneArgFunction
import imageloading.ImageLoader
import imageloading.ImageLoaderFactory
import imagerequest.ImageRequestBuilder
import imagerequest.ImageTargets
import app.images.GlideClearer
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import recycler.BaseListAdapter
import recycler.ViewHolderBase
import util.ErrorFormatter

// viewType 0 lists the sponsors of a category, viewType 1 lists the sponsor categories.
class SponsorAdapter private constructor(
    val viewType: kotlin.Int,
    val clickListener: OneArgFunction,
    diffCallback: SponsorDiffCallback
) : BaseListAdapter<Any, ViewHolderBase>(diffCallback) {

    /**
     * Pairs viewType 0 with SPONSOR_DIFF.
     */
    constructor(clickListener: d0_2) : this(0, clickListener, SPONSOR_DIFF)

    /**
     * Pairs viewType 1 with CATEGORY_DIFF; any value other than 0 takes the category branches
     * below.
     */
    constructor(clickListener: SponsorListCallback) : this(1, clickListener, CATEGORY_DIFF)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: kotlin.Int
    ): ViewHolderBase {
        // Branches on the adapter's viewType field and ignores the viewType parameter, so every
        // holder this adapter creates uses the same layout.
        return when (this.viewType) {
            0 -> {
                val clickAction = d0_2(8, this)
                val itemView = ErrorFormatter.inflate(
                    parent,
                    R.layout.item_sponsor,
                    parent, false
                )
                // A missing image view makes creation fail at once with a NullPointerException
                // that names the resource, rather than producing a holder with no image.
                val image = ViewBindings.findChildViewById(
                    com.davemorrissey.labs.subscaleview.R.id.image,
                    itemView
                ) as ImageView?
                if (image == null) {
                    val missingId = itemView.resources.getResourceName(
                        com.davemorrissey.labs.subscaleview.R.id.image
                    )
                    throw NullPointerException("Missing required view with ID: ".concat(missingId))
                }
                // The inflated root is cast to CardView, so item_sponsor's root must be a CardView
                // or this throws ClassCastException.
                CardViewHolder(CardBinding(12, itemView as CardView, image), clickAction)
            }

            else -> {
                val clickAction2 = d0_2(9, this)
                val itemView2 = ErrorFormatter.inflate(
                    parent,
                    R.layout.item_sponsor_category,
                    parent, false
                )
                // Required views are checked in the order description, recycler, title; the first
                // one missing is the one named in the exception.
                val description =
                    ViewBindings.findChildViewById(R.id.description, itemView2) as TextView?
                if (description == null) {
                    val missingId = itemView2.resources.getResourceName(
                        R.id.description
                    )
                    throw NullPointerException("Missing required view with ID: ".concat(missingId))
                } else {
                    val recycler =
                        ViewBindings.findChildViewById(R.id.recycler, itemView2) as RecyclerView?
                    if (recycler == null) {
                        val missingId = itemView2.resources.getResourceName(
                            R.id.recycler
                        )
                        throw NullPointerException("Missing required view with ID: ".concat(missingId))
                    } else {
                        val title =
                            ViewBindings.findChildViewById(
                                com.davemorrissey.labs.subscaleview.R.id.title,
                                itemView2
                            ) as TextView?
                        if (title == null) {
                            val missingId = itemView2.resources.getResourceName(
                                com.davemorrissey.labs.subscaleview.R.id.title
                            )
                            throw NullPointerException("Missing required view with ID: ".concat(missingId))
                        } else {
                            // The root is cast to ConstraintLayout, so item_sponsor_category must
                            // have that root type.
                            GridSectionViewHolder(
                                ItemSelfieActionBinding(
                                    (itemView2 as ConstraintLayout),
                                    description, recycler, title, 16
                                ), clickAction2
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderBase,
        position: kotlin.Int
    ) {
        when (this.viewType) {
            0 -> {
                val cardHolder = holder as CardViewHolder
                val sponsor = (getItem(position)) as Sponsor
                val imageView = cardHolder.binding.image as ImageView
                // Disposes what requestsFor returns for this view and clears the drawable before
                // loading, so a recycled card does not keep showing the previous sponsor's image
                // while the new one loads.
                GlideClearer.requestsFor(imageView).dispose()
                imageView.setImageDrawable(null)
                val url = sponsor.imageUrl
                val imageLoader = ImageLoaderFactory.get(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                // The request is aimed at this ImageView and queued on the loader from
                // ImageLoaderFactory for the view's context.
                request.data = url
                ImageTargets.setTarget(request, imageView)
                (imageLoader as ImageLoader).enqueue(request.build())
            }

            else -> {
                val sectionHolder = holder as GridSectionViewHolder
                val sectionItem = (getItem(position)) as SponsorCategory
                val title = sectionItem.title
                val description = sectionItem.description
                val sponsors = sectionItem.sponsors
                val layoutManager = sectionHolder.layoutManager
                val list = sponsors.size
                // Passes 2 when the category has more than one sponsor, else 1; for example 3
                // sponsors give 2, while 1 or 0 sponsors give 1.
                layoutManager.C1(
                    if (list > 1) 2 else 1
                )
                val textView = sectionHolder.binding.description as TextView
                // Hidden when null or empty, but the text is still assigned either way.
                textView.visibility =
                    if (description != null && description.length != 0) View.VISIBLE else View.GONE
                (sectionHolder.binding.description as TextView).text = description
                sectionHolder.adapter.submitList(sponsors)
                val textView2 = sectionHolder.binding.title as TextView
                textView2.visibility =
                    if (title != null && title.length != 0) View.VISIBLE else View.GONE
                // An empty title is still passed to setFormattedText but stays hidden; a null
                // title leaves the previously bound text in place, though the view is gone.
                if (title != null) {
                    DurationFormatter.setFormattedText((sectionHolder.binding.title as TextView), title)
                }
            }
        }
    }

    /**
     * Shared by every adapter of the same mode.
     */
    companion object {
        val SPONSOR_DIFF = SponsorDiffCallback(0)

        val CATEGORY_DIFF = SponsorDiffCallback(1)
    }
}
