/*
 * Spaces grid items: each gets the full spacing below it, and in multi-column grids half the
 * spacing on one side.
 */
package app.sponsor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.ItemDecorationBase
import recycler.RecyclerState

class SponsorGridSpacingDecoration(
    val adapter: GridSectionViewHolder,
    val spacing: Int
) : ItemDecorationBase() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerState) {
        val adapter = adapter.layoutManager
        val spanCount = adapter.F
        val layoutParams = parent.M(view)
        val adapterPosition = layoutParams.adapterPosition()
        // Falls back to layoutParams.position while adapterPosition returns -1.
        val i = if (adapterPosition == -1) layoutParams.position else layoutParams.adapterPosition()
        // In a multi-column grid, the spacing is split between neighbouring columns.
        if (spanCount > 1) {
            // With spacing 16 and 2 columns, position 0 gets right 8 and position 1 gets left 8,
            // giving a 16 gap between them.
            if (i % spanCount == 0) {
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
            }
        }
        outRect.bottom = spacing
    }
}
