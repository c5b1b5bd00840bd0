package lambdas

import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSportBinding

/**
 * A row of the sport list: it holds the row's [binding] and hands a click on the row to [onClick]
 * with its position in the adapter.
 */
class ParticipantViewHolder(
    @JvmField val binding: ItemSportBinding,
    private val onClick: (ParticipantViewHolder, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // A row that is being removed has no position; its click is dropped.
            if (position != RecyclerView.NO_POSITION) onClick(this, position)
        }
    }
}
