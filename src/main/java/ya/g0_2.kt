package ya

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * RecyclerView's list adapter (it diffs each new list with [diffCallback] on a background thread)
 * under short member names: [c] gives a position's view type, [h] creates a holder, [g] binds one,
 * [p] is the item at a position and [q] hands over a new list.
 */
@Suppress("UNCHECKED_CAST")
abstract class g0_2(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<Any, o1_2>(diffCallback as DiffUtil.ItemCallback<Any>) {

    open fun c(position: Int): Int = 0

    abstract fun g(holder: o1_2, position: Int)

    abstract fun h(parent: ViewGroup, viewType: Int): o1_2

    /** The item at [position] of the current list. */
    fun p(position: Int): Any = getItem(position)

    /** Shows [list] (null clears the list); the change is diffed against the current list. */
    @Suppress("UNCHECKED_CAST")
    fun <T> q(list: List<T>?) = submitList(list as List<Any>?)

    final override fun getItemViewType(position: Int): Int = c(position)

    final override fun onBindViewHolder(holder: o1_2, position: Int) = g(holder, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): o1_2 = h(parent, viewType)
}
