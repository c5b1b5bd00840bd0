package ya

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * RecyclerView's diff callbacks in one class. A diff of two lists by position gives [k] (old size),
 * [j] (new size), [c] (same item) and [a] (same contents), and [e] computes it. A diff of items
 * gives [d] (same item) and [b] (same contents); the class is DiffUtil's item callback over them.
 */
abstract class b_2 : DiffUtil.ItemCallback<Any>() {

    final override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = d(oldItem, newItem)

    final override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = b(oldItem, newItem)

    open fun k(): Int = 0

    open fun j(): Int = 0

    open fun c(oldItemPosition: Int, newItemPosition: Int): Boolean = false

    open fun a(oldItemPosition: Int, newItemPosition: Int): Boolean = c(oldItemPosition, newItemPosition)

    open fun d(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    open fun b(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /** This diff as DiffUtil's position callback. */
    fun callback(): DiffUtil.Callback = object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = k()
        override fun getNewListSize(): Int = j()
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            c(oldItemPosition, newItemPosition)
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            a(oldItemPosition, newItemPosition)
    }

    /** This diff as DiffUtil's item callback (it is one itself). */
    fun itemCallback(): DiffUtil.ItemCallback<Any> = this

    /** A computed diff; [a] sends its updates to a callback. */
    class Result(@JvmField val result: DiffUtil.DiffResult) {
        fun a(callback: ListUpdateCallback) = result.dispatchUpdatesTo(callback)
    }

    companion object {
        /** Computes the diff that [callback] describes. */
        @JvmStatic
        fun e(callback: b_2): Result = Result(DiffUtil.calculateDiff(callback.callback()))
    }
}
