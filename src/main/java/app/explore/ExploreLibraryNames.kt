package app.explore

import androidx.recyclerview.widget.RecyclerView

// RecyclerView's members under the names the explore screen calls them by.

/** Removes [decoration] from the list. */
internal fun RecyclerView.e0(decoration: RecyclerView.ItemDecoration) = removeItemDecoration(decoration)

/** Adds [decoration] to the list. */
internal fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** The list diffing of the explore screen's adapters (one class for every package that names it). */
typealias ItemDiffCallback = app.diff.ItemDiffCallback
