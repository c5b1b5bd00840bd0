package nu.veldezo.event_core.components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose items each take [ratio] of the list's inner width (0.5f: two items side
 * by side, 1/3f: three).
 */
class RatioLayoutManager(context: Context, val ratio: Float) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        child.layoutParams.width = ((width - paddingLeft - paddingRight) * ratio).toInt()
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
