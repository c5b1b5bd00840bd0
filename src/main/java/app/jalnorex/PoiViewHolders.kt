package app.jalnorex

import androidx.recyclerview.widget.RecyclerView
import bindings.IconItemBinding
import bindings.TextItemBinding
import nu.veldezo.event_core.data.model.Icon
import ya.o1_2

/** A group row of [PoiAdapter]; a click on it hands the row's adapter position to [onClick]. */
class PoiGroupViewHolder(val binding: IconItemBinding, onClick: (Int) -> Unit) : o1_2(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}

/** A point-of-interest row of [PoiAdapter]; a click on it hands the row's adapter position to [onClick]. */
class PoiViewHolder(val binding: TextItemBinding, onClick: (Int) -> Unit) : o1_2(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}

/** The drawable of the icon (its [Icon.imageRes]), as the rows read it. */
fun Icon.getImageRes(): Int = imageRes
