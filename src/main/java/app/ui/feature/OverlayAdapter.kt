/*
 * Binds SelfieOverlay items into two row kinds. c picks view type 0 for dynamic overlays and 1 for
 * the rest, and h builds a DynamicOverlayViewHolder or a LoadingViewHolder to match. g then loads
 * each item's imageUrl into the row's image. Dynamic rows also get a bitmap drawn for participant,
 * which is set from outside before a list is submitted. Both row builders check every required
 * view and throw a NullPointerException that names the first one absent.
 */
package app.ui.feature

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ItemOverlayBinding
import databinding.ItemOverlayImageBinding
import app.diff.ItemDiffCallback
import selection.EventSelection
import hc.w_2
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay
import util.ViewUtils
import util.ErrorFormatter
import ya.b_2
import ya.g0_2
import ya.o1_2

/** Adapter for selfie overlays; dynamic overlays are drawn for the participant, others are plain images. */
class OverlayAdapter(
    diffCallback: b_2,
) : g0_2<Any, o1_2>(diffCallback) {

    /**
     * Read only while dynamic rows are bound. As a plain field, changing it redraws nothing until
     * those rows are bound again.
     */
    var participant: Participant? = null

    override fun c(position: Int): Int {
        // The value must agree with h: 0 selects the dynamic layout, and any other value selects
        // the plain image layout.
        if ((this.p(position) as SelfieOverlay).isDynamic) {
            return 0
        }
        return 1
    }

    override fun g(
        holder: o1_2,
        position: Int,
    ) {
        val item = this.p(position) as SelfieOverlay

        // Dynamic rows are reset first: unbind clears primaryView and quaternaryView is emptied.
        // This keeps a recycled row from showing the previous overlay or participant bitmap.
        if (holder is DynamicOverlayViewHolder) {
            val participant = participant
            val binding = holder.binding
            holder.unbind()
            (binding.quaternaryView as ImageView).setImageDrawable(null)

            // Without a participant, or with a participant whose race is null, the participant
            // bitmap stays empty and only the overlay image is loaded.
            if (participant != null && participant.race != null) {
                val overlayData = EventSelection.dynamicOverlayData()
                val context = (binding.root as FrameLayout).context
                // The overlay view is built for this participant and turned into a bitmap, so it
                // is created anew on every bind.
                val overlayView = overlayData.getOverlayView(context, participant)
                (binding.quaternaryView as ImageView).setImageBitmap(
                    ViewUtils.toBitmap(overlayView)
                )
            }

            // The request targets primaryView with a placeholder from ViewUtils and is submitted
            // through the loader obtained for the view's context. The plain-row branch below
            // repeats the same steps on overlayImage.
            val overlayImage = binding.primaryView as ImageView
            val imageUrl = item.imageUrl
            val imageLoader = w_2.a(overlayImage.context)
            val request = xc.d_2(overlayImage.context)
            request.c = imageUrl
            xc.i_2.d(request, overlayImage)
            val context = holder.a.context
            xc.i_2.c(request, ViewUtils.placeholder(context))
            (imageLoader as hc.t_2).a(request.a())
            return
        }
        // A holder of neither type binds nothing.
        if (holder is LoadingViewHolder) {
            val overlayImage = holder.binding.overlayImage as ImageView
            val imageUrl = item.imageUrl
            val imageLoader = w_2.a(overlayImage.context)
            val request = xc.d_2(overlayImage.context)
            request.c = imageUrl
            xc.i_2.d(request, overlayImage)
            val context = holder.a.context
            xc.i_2.c(request, ViewUtils.placeholder(context))
            (imageLoader as hc.t_2).a(request.a())
        }
    }

    override fun h(
        parent: ViewGroup,
        viewType: Int,
    ): o1_2 {
        // missingId starts at overlayImage because that lookup is the only one whose failure sets
        // no other ID. Each else branch overwrites it with the view that was absent.
        var missingId = R.id.overlayImage
        if (viewType == 0) {
            val view = ErrorFormatter.inflate(
                parent,
                R.layout.item_overlay_dynamic,
                parent,
                false
            )
            val dynamicOverlayImage = ve.i_2.x(R.id.dynamicOverlayImage, view) as ImageView?
            if (dynamicOverlayImage != null) {
                val loader = ve.i_2.x(R.id.loader, view) as ProgressBar?
                if (loader != null) {
                    // loadingOverlay is only checked for presence. Its reference is not passed to
                    // the binding, which receives layout twice instead.
                    if (ve.i_2.x(R.id.loadingOverlay, view) as FrameLayout? != null) {
                        val overlayImage = ve.i_2.x(R.id.overlayImage, view) as ImageView?
                        if (overlayImage != null) {
                            val layout = view as FrameLayout
                            return DynamicOverlayViewHolder(
                                ItemOverlayBinding(layout, dynamicOverlayImage, loader, overlayImage, layout, 8)
                            )
                        }
                    } else {
                        missingId = R.id.loadingOverlay
                    }
                } else {
                    missingId = R.id.loader
                }
            } else {
                missingId = R.id.dynamicOverlayImage
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // Every viewType other than 0 uses the plain image layout, which needs loader,
        // loadingOverlay and overlayImage.
        val view = ErrorFormatter.inflate(
            parent,
            R.layout.item_overlay_image,
            parent,
            false
        )
        val loader = ve.i_2.x(R.id.loader, view) as ProgressBar?
        if (loader != null) {
            if (ve.i_2.x(R.id.loadingOverlay, view) as FrameLayout? != null) {
                val overlayImage = ve.i_2.x(R.id.overlayImage, view) as ImageView?
                if (overlayImage != null) {
                    val layout = view as FrameLayout
                    return LoadingViewHolder(
                        ItemOverlayImageBinding(layout, loader, overlayImage, layout, 10)
                    )
                }
            } else {
                missingId = R.id.loadingOverlay
            }
        } else {
            missingId = R.id.loader
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(4)
    }
}
