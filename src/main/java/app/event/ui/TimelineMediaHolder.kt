/*
 * Holder for a timeline media row. It binds itself and the click handler through
 * DurationFormatter, colours the progress ring with EventSelection.defaultColor() rather than the
 * selected colour, and clears the image when recycled.
 */
package app.event.ui

import app.timeline.ItemClickHandler

import common.Recyclable

import app.images.GlideClearer

import selection.EventSelection

import formatting.DurationFormatter

import bindings.TimelineMediaBinding

import recycler.ViewHolderBase

class TimelineMediaHolder( val binding: TimelineMediaBinding, handler: ItemClickHandler) : ViewHolderBase(
    binding.root
), Recyclable {

    init {
        DurationFormatter.bind(this, handler)
        binding.progress.setFinishedStrokeColor(EventSelection.defaultColor())
    }

    override fun onViewRecycled() {
        GlideClearer.of(binding.image).clear()
        binding.image.setImageDrawable(null)
    }
}
