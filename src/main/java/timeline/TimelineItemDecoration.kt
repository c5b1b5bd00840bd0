package timeline

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Spacing of the vertical card lists, chosen by [kind]: the timeline (kind 0, [target] its
 * list) and the notifications (kind 1, [target] the screen). Every item but the first gets the
 * small general spacing above it; the notifications also get it below the last item.
 */
class TimelineItemDecoration(val kind: Int, val target: Any) : RecyclerView.ItemDecoration() {

    private val spacing: Int by lazy {
        val context: Context = when (target) {
            is RecyclerView -> target.context
            is Fragment -> target.requireContext()
            is View -> target.context
            else -> throw IllegalArgumentException("No context in ${target.javaClass.name}")
        }
        context.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.top = spacing
        if (kind == 1 && position == state.itemCount - 1) outRect.bottom = spacing
    }
}

/** The notifications list's spacing, under the name the notifications screen uses. */
typealias TimelineHolder = TimelineItemDecoration
