/*
 * Lists any items as single text rows, using the platform's simple_list_item_1 layout and each
 * item's toString. ListAdapter diffs submitted lists with DIFF, where plain equality decides both
 * identity and contents. An item whose equals result changes is therefore treated as a removal
 * plus an insertion.
 */
package paging

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A plain list of items, one text row each; a tap hands the row's item to [onItemClick]. */
open class ItemAdapter(
    val onItemClick: (Any?) -> Unit,
) : ListAdapter<Any, ItemAdapter.ItemViewHolder>(DIFF) {

    class ItemViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Made public so callers outside the adapter can read a row's item.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.toString()
        holder.text.setOnClickListener {
            // The position is read at click time, not captured at bind, so a row that has moved
            // still hands over its current item. NO_POSITION, such as a row being removed, is
            // ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(getItem(index))
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
