package app.explore

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import ya.g0_2
import ya.o1_2

/** A list of the explore screen: each row shows its item's [label] and hands the item to [onClick] when tapped. */
class ExploreRowAdapter<T : Any>(private val label: (T) -> String?, private val onClick: (T) -> Unit) :
    g0_2<T, o1_2>(ItemDiffCallback()) {

    override fun h(parent: ViewGroup, viewType: Int): o1_2 = o1_2(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    )

    override fun g(holder: o1_2, position: Int) {
        val item = p(position)
        (holder.a as TextView).text = label(item)
        holder.a.setOnClickListener { onClick(item) }
    }
}
