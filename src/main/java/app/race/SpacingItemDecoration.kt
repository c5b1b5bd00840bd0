/*
 * Pulls transition rows toward their neighbours by giving them equal negative left and right
 * offsets, while other rows keep zero offsets.
 */
package app.race

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.ui.BaseItemDecoration
import app.ui.RecyclerState

class SpacingItemDecoration : BaseItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerState
    ) {
        val extraSpace =
            view.resources.getDimensionPixelSize(R.dimen.spacing_general) * 2

        val viewHolder = parent.M(view)
        if (viewHolder is TransitionViewHolder) {
            // Measures with an unspecified spec to get the row's natural width. For example, a
            // spacing_general of 8 px and a 56 px row give -(56 − 16) / 2 = −20 px on each side.
            view.measure(0, 0)
            outRect.right = -(view.measuredWidth - extraSpace) / 2
            outRect.left = outRect.right
        }
    }
}
