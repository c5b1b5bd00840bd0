package nu.veldezo.event_core.feature.participant_detail.stats

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Lays the participant's statistics out in rows of at most [columns] items, wrapping to the next
 * row (Flexbox's layout manager, in rows that wrap); the screen sets how each row is justified.
 */
class ParticipantStatsLayoutManager(context: Context, val columns: Int) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (columns <= 0) return
        // Each row starts after `columns` items, whatever width is left on the previous row.
        var changed = false
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val params = child.layoutParams as? LayoutParams ?: continue
            val wrapBefore = getPosition(child) % columns == 0 && getPosition(child) > 0
            if (params.isWrapBefore != wrapBefore) {
                params.isWrapBefore = wrapBefore
                changed = true
            }
        }
        if (changed) requestLayout()
    }
}
