package app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** AndroidX's RecyclerView pieces under the names that the adapters use. */
typealias ViewHolder = RecyclerView.ViewHolder
typealias BaseListAdapter<T, VH> = ListAdapter<T, VH>
typealias RecyclerState = RecyclerView.State
typealias BaseItemDecoration = RecyclerView.ItemDecoration

/** The base of the viewer fragments. */
typealias BaseFragment = Fragment

/** A holder for a view type that has no content of its own: an empty view that takes no space. */
fun ViewGroup.createViewHolder(): RecyclerView.ViewHolder =
    object : RecyclerView.ViewHolder(View(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }) {}

/**
 * Scrolls smoothly to a position and stops with the item snapped to the start (-1) or the end (1)
 * of the list, or the nearest edge (0).
 */
open class SnappingSmoothScroller(context: Context, private val snap: Int) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = snap

    override fun getHorizontalSnapPreference(): Int = snap
}

/** Scrolls smoothly to [position] with the item at the start of the list, at 100 ms per inch. */
class PositionSmoothScroller(context: Context, position: Int) : LinearSmoothScroller(context) {
    init {
        targetPosition = position
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
}
