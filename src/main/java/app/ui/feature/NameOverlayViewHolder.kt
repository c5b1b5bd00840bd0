package app.ui.feature

import databinding.ItemOverlayBinding
import ya.o1_2

/**
 * A row of the overlay name list. A click on the row hands its position to [onClick] (the list's
 * selection handler).
 */
class NameOverlayViewHolder(
    val binding: ItemOverlayBinding,
    private val onClick: (Any?) -> Any?,
) : o1_2(binding.root) {

    init {
        binding.root.setOnClickListener {
            val position = g()
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) onClick(position)
        }
    }

    /** The row's position in the adapter (NO_POSITION while it is not bound). */
    fun g(): Int = bindingAdapterPosition
}
