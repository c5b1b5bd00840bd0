package ya

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's list adapter of [T] items in [VH] holders (it diffs each new list with
 * [diffCallback] on a background thread) under short member names: [c] gives a position's view
 * type, [h] creates a holder, [g] binds one, [p] is the item at a position and [q] hands over a
 * new list.
 */
@Suppress("UNCHECKED_CAST")
abstract class g0_2<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>) {

    open fun c(position: Int): Int = 0

    abstract fun g(holder: VH, position: Int)

    abstract fun h(parent: ViewGroup, viewType: Int): VH

    /** The item at [position] of the current list. */
    fun p(position: Int): T = getItem(position)

    /** Shows [list] (null clears the list); the change is diffed against the current list. */
    @Suppress("UNCHECKED_CAST")
    fun <E> q(list: List<E>?) = submitList(list as List<T>?)

    final override fun getItemViewType(position: Int): Int = c(position)

    final override fun onBindViewHolder(holder: VH, position: Int) = g(holder, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = h(parent, viewType)
}
