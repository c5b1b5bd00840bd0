/*
 * Adds horizontal gaps between list items, with the rule picked by mode. The secondary constructor
 * turns a dimension resource into pixels, using spacing_general for modes 4 and 6 and
 * spacing_general_small for every other mode.
 */
package app.event.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import recycler.ItemDecorationBase
import recycler.ListState

class SpacingItemDecoration(val spacingPx: Int, val mode: Int) :
    ItemDecorationBase() {
    constructor(view: RecyclerView, mode: Int) : this(
        view.resources.getDimensionPixelSize(
            if (mode == 4 || mode == 6) R.dimen.spacing_general
            else R.dimen.spacing_general_small
        ),
        mode
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: ListState) {
        when (mode) {
            0 -> {
                if (RecyclerView.L(view) > 0) {
                    outRect.left = spacingPx
                }
            }
            1 -> {
                // Unlike the > 0 check in the other modes, this also offsets items for which L
                // returns a negative value.
                if (RecyclerView.L(view) != 0) {
                    outRect.left = spacingPx
                }
            }
            2 -> {
                // Here spacingPx holds a dimension resource id; half of it goes on each inner side
                val half =
                    parent.context.resources.getDimensionPixelSize(spacingPx) / 2
                val holder = parent.M(view)
                val position = if (holder.currentPosition() == -1) {
                    holder.position
                } else {
                    holder.currentPosition()
                }
                val first = 0
                // With an empty list, last is -1, so no position gets a right offset.
                val last = state.itemCount() - 1

                // Example: a 16px resource with 5 items gives half = 8. Item 0 gets only right 8,
                // item 4 only left 8, and middle items get both, so neighbours sit 16px apart. An
                // odd 15px leaves 7 + 7.
                if (position > first) {
                    outRect.left = half
                }

                if (position < last) {
                    outRect.right = half
                }
            }
            3 -> {
                if (RecyclerView.L(view) > 0) {
                    outRect.left = spacingPx
                }
            }
            4 -> {
                if (RecyclerView.L(view) > 0) {
                    outRect.left = spacingPx
                }
            }
            5 -> {
                if (RecyclerView.L(view) > 0) {
                    outRect.left = spacingPx
                }
            }
            else -> {
                // Any other mode, including 6, uses the same left-only rule as modes 0, 3, 4 and
                // 5.
                if (RecyclerView.L(view) > 0) {
                    outRect.left = spacingPx
                }
            }
        }
    }
}
