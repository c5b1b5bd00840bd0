package app.event.ui

import androidx.recyclerview.widget.RecyclerView

/** A row holder with a list of its own: gives that list's layout manager. */
interface LayoutManagerProvider {
    fun layoutManager(): RecyclerView.LayoutManager
}
