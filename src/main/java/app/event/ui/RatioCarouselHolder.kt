/*
 * Sets up a nested list inside a view holder: a RatioLayoutManager built with 0.5f, a
 * SponsorAdapter whose item callback is forwarded to callback, and a mode-0 SpacingItemDecoration.
 * layoutManager() returns that same manager instance.
 */
package app.event.ui

import app.timeline.SponsorAdapter

import nu.veldezo.event_core.components.RatioLayoutManager

import bindings.RatioCarouselBinding

import functions.OneArgFunction

import recycler.ViewHolderBase

class RatioCarouselHolder(val binding: RatioCarouselBinding, showTitles: Boolean, val callback: OneArgFunction) :
    ViewHolderBase(binding.recyclerView),
    LayoutManagerProvider {

    val layoutManager = RatioLayoutManager(binding.recyclerView.context, 0.5f)

    val adapter = SponsorAdapter(
        showTitles,
    ) { callback.invoke(it) }

    override fun layoutManager() = layoutManager

    init {

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The view-based constructor resolves mode 0 to spacing_general_small.
        binding.recyclerView.h(SpacingItemDecoration(binding.recyclerView, 0))
    }

    companion object {
        val viewType = 0
    }
}
