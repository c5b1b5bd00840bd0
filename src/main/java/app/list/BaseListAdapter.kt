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

    /** The list differ behind this adapter: the shown list and submission of a new one. */
    val differ: Differ = Differ()

    /** Marks the rows' ids (getItemId) as stable across list changes. */
    protected fun enableStableIds() = setHasStableIds(true)

    /** The adapter's list diffing, seen as one object. */
    inner class Differ {
        /** The list the adapter shows now. */
        val currentList: List<T> get() = this@BaseListAdapter.currentList

        /** Diffs [list] against the shown one in the background; [commitCallback] runs once it is shown. */
        fun submitList(list: List<T>?, commitCallback: Runnable?) =
            this@BaseListAdapter.submitList(list, commitCallback)
    }
}
