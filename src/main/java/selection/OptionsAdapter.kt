package selection

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** An option of a choice list: its [label], the [value] it stands for and whether it is chosen. */
data class OptionItem(
    val label: CharSequence,
    val value: Any?,
    val selected: Boolean = false,
)

/**
 * A list of options to choose one from. Tapping a row hands the option's value to
 * [onItemSelected].
 */
class OptionsAdapter(
    @JvmField val onItemSelected: (Any?) -> Any?,
) : ListAdapter<OptionItem, OptionsAdapter.OptionViewHolder>(DIFF) {

    class OptionViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    /** The option at [position]. */
    fun itemAt(position: Int): OptionItem = getItem(position)

    public override fun getItem(position: Int): OptionItem = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = CheckedTextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        val holder = OptionViewHolder(view)
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemSelected(itemAt(position).value)
        }
        return holder
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.label
        holder.text.isChecked = item.selected
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<OptionItem>() {
            override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem) = oldItem.value == newItem.value

            override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem) = oldItem == newItem
        }
    }
}

/** A list of options to choose one from, under the name the dispatch code uses. */
typealias SelectableAdapter = OptionsAdapter
