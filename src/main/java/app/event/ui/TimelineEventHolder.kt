/*
 * Holder for a full-size timeline event row. On creation it registers itself and the handler with
 * DurationFormatter and paints the progress ring's finished stroke in
 * EventSelection.selectedColor(). onViewRecycled clears the image. The binding root must be a
 * ConstraintLayout, or construction throws ClassCastException.
 */
package app.event.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.i0_2

import com.github.lzyzsd.circleprogress.DonutProgress

import nu.veldezo.event_core.feature.timeline.TimelineFragment

import app.timeline.ItemClickHandler as TimelineEventHandler

import common.Recyclable

import databinding.ItemTimelineEventBinding as PanelBinding

import app.images.GlideClearer

import selection.EventSelection

import formatting.DurationFormatter

import paging.ItemAdapter

import recycler.ViewHolderBase

class TimelineEventHolder(
    val binding: PanelBinding,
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
        GlideClearer.of(binding.image).clear()
        // Nulling the drawable after cancelling the Glide load keeps the recycled row from showing
        // the old image.
        binding.image.setImageDrawable(null)
    }

    companion object {
        val viewType = 0
    }
}
