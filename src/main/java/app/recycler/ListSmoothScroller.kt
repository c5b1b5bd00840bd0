package app.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls a list smoothly to its target position. [snap] 1 puts the target at the top of the
 * list, -1 at the bottom, 0 only as far as needed to show it.
 */
open class ListSmoothScroller(context: Context, private val snap: Int) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = when (snap) {
        1 -> SNAP_TO_START
        -1 -> SNAP_TO_END
        else -> SNAP_TO_ANY
    }

    override fun getHorizontalSnapPreference(): Int = verticalSnapPreference
}
