package mibenix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.items.SettingsButtonItem
import profile.SettingsProfileAdapter
import ya.g0_2
import ya.o1_2

/**
 * The rows of the Mibenix settings: a button row per [SettingsButtonItem] (switching Mibenix on or
 * off), titled after its action and tinted with its color. A tapped row hands its item to
 * [onItemClick]. [diffCallback] compares the rows; null compares actions and contents.
 */
class MibenixSettingsAdapter(
    private val onItemClick: (Any?) -> Unit,
    diffCallback: DiffUtil.ItemCallback<*>?,
) : g0_2<Any, o1_2>(diffCallback ?: DIFF) {

    constructor(onItemClick: (Any?) -> Unit) : this(onItemClick, null)

    override fun h(parent: ViewGroup, viewType: Int): o1_2 {
        val row = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        val holder = o1_2(row)
        row.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) onItemClick(p(position))
        }
        return holder
    }

    override fun g(holder: o1_2, position: Int) {
        val row = holder.a as TextView
        val item = p(position) as SettingsButtonItem
        row.text = SettingsProfileAdapter.labelOf(item.action)
        item.color?.let { row.setTextColor(ContextCompat.getColor(row.context, it)) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is SettingsButtonItem && newItem is SettingsButtonItem && oldItem.action == newItem.action

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
