package app.paging

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import selection.EventSelection

/**
 * The row of page indicators under an image pager: one dot per page, the selected one in the
 * event color. Tapping a dot selects its page and tells the pager through the listener.
 */
class PagingSelectorHelper(private val activity: Activity, private val context: Context) {

    private val dots = ArrayList<View>()
    private var row: LinearLayout? = null
    private var selected = -1

    private val dotSize = (8 * context.resources.displayMetrics.density).toInt()
    private val dotMargin = (4 * context.resources.displayMetrics.density).toInt()

    /**
     * Puts one dot per item into [container] (inside its scroll row when it is a horizontal scroll
     * view), replacing earlier dots. [onSelected] gets the position of a tapped dot. [mode] 1 shows
     * the row only when there is more than one page; other modes always show it.
     */
    fun bind(container: ViewGroup, items: List<*>, onSelected: (Int) -> Unit, mode: Int) {
        val target = if (container is HorizontalScrollView) {
            (container.getChildAt(0) as? LinearLayout) ?: LinearLayout(context).also { container.addView(it) }
        } else {
            LinearLayout(context).also {
                container.removeAllViews()
                container.addView(it)
            }
        }
        target.orientation = LinearLayout.HORIZONTAL
        target.removeAllViews()
        dots.clear()
        items.indices.forEach { position ->
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            dot.layoutParams = params
            dot.setOnClickListener {
                select(position)
                onSelected(position)
            }
            target.addView(dot)
            dots.add(dot)
        }
        row = target
        container.visibility = if (mode == 1 && items.size <= 1) View.GONE else View.VISIBLE
        selected = -1
        select(0)
    }

    /** Marks [position] as the current page and scrolls its dot into view. */
    fun select(position: Int) {
        if (position !in dots.indices) return
        selected = position
        dots.forEachIndexed { index, dot ->
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (index == position) EventSelection.primaryColor() else INACTIVE_COLOR)
            }
        }
        val dot = dots[position]
        (row?.parent as? HorizontalScrollView)?.let { scroll ->
            activity.runOnUiThread { scroll.smoothScrollTo(dot.left - dotSize * 2, 0) }
        }
    }

    val selectedPosition: Int get() = selected

    companion object {
        private const val INACTIVE_COLOR = 0x66FFFFFF
    }
}
