package app.base

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the app's list adapters: the shown list lives in [differ], which works out the
 * changes between two submitted lists with [diffCallback] off the main thread.
 */
abstract class BaseListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<in T>) :
    RecyclerView.Adapter<ViewHolderBase>() {

    /** A callback for a wider item type compares these items too, so it serves as one for [T]. */
    @Suppress("UNCHECKED_CAST")
    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, diffCallback as DiffUtil.ItemCallback<T>)

    /** The list shown now. */
    val currentList: List<T>
        get() = differ.currentList

    /** Shows [list]; [commitCallback] runs once it is shown. */
    open fun submitList(list: List<T>?, commitCallback: Runnable? = null) = differ.submitList(list, commitCallback)

    open fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size
}
