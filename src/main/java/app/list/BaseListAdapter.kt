package app.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over rows of type [T] shown by holders of type [VH]; lists are diffed in the
 * background with [diffCallback], which may be shared by adapters of several row types.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<in T>,
) : ListAdapter<T, VH>(
    @Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<T>),
) {
    /** The row at [position]. */
    public override fun getItem(position: Int): T = super.getItem(position)
}
