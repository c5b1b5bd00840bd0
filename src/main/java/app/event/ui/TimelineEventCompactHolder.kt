/*
 * Holder for a compact timeline event row. On creation it registers itself and the click handler
 * with DurationFormatter and colours the progress ring's finished stroke with
 * EventSelection.selectedColor(). The root must be a ConstraintLayout, and image and progress must
 * be an ImageView and a DonutProgress, or the casts throw.
 */
package app.event.ui

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.i0_2

import com.github.lzyzsd.circleprogress.DonutProgress

import nu.veldezo.event_core.feature.timeline.TimelineFragment

import app.timeline.ItemClickHandler as TimelineEventHandler

import common.Recyclable

import content.ContentBinding

import app.images.GlideClearer

import selection.EventSelection

import formatting.DurationFormatter

import paging.ItemAdapter

import recycler.ViewHolderBase

class TimelineEventCompactHolder(
    val binding: ContentBinding,
    lifecycleOwner: TimelineFragment,
    handler: TimelineEventHandler,
) : ViewHolderBase(binding.root as ConstraintLayout),
    Recyclable {
    var adapter: ItemAdapter? = null

    val lifecycleOwner: i0_2 = lifecycleOwner

    init {
        DurationFormatter.bind(this, handler)
        (binding.progress as DonutProgress).setFinishedStrokeColor(EventSelection.selectedColor())
    }

    override fun onViewRecycled() {
        // Cancelling the Glide load first stops a late result from refilling the recycled view.
        GlideClearer.of(binding.image as ImageView).clear()
        (binding.image as ImageView).setImageDrawable(null)
    }

    companion object {
        val viewType = 0
    }
}
