package zenmevex

import androidx.recyclerview.widget.RecyclerView
import viewbinding.ItemSelfieActionBinding

/**
 * The row of one selfie action ([binding]: divider, icon and title); a tap hands the row's
 * position to [onClick].
 */
class ZenmeVexViewHolder(
    @JvmField val binding: ItemSelfieActionBinding,
    private val onClick: (Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.getRoot()) {

    init {
        binding.getRoot().setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}
