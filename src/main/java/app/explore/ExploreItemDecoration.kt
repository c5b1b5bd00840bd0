package app.explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * The spacing of the explore shortcuts: kind 0 for the two-row grid that scrolls sideways (a gap
 * after each column and between the two rows), kind 1 for the single row (a gap after each item
 * but the last).
 */
class ExploreItemDecoration(private val fragment: ExploreFragment, private val kind: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (kind == 0) {
            // Items fill the grid column by column: even positions sit in the first row.
            if (position % 2 == 0) outRect.bottom = spacing
            val lastColumn = (count - 1) / 2
            if (position / 2 < lastColumn) outRect.right = spacing
        } else {
            if (position < count - 1) outRect.right = spacing
        }
    }
}
