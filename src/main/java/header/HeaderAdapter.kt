/*
 * Shows filter presets as checkable chips. Each submitted list holds SelectableItem wrappers, and
 * DIFF matches rows by the wrapped preset. onBindViewHolder copies the preset's title and selected
 * flag onto the chip, and a tap sends the bare preset, not its wrapper, to onPresetClick.
 */
package header

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.SelectableItem

/**
 * The row of filter presets above the events list. Each preset is a chip, checked while it is
 * applied; a tap hands the preset to [onPresetClick].
 */
class HeaderAdapter(
    val onPresetClick: (Any?) -> Any?,
) : ListAdapter<Any, HeaderAdapter.PresetViewHolder>(DIFF) {

    class PresetViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val chip = Chip(parent.context).apply {
            // Chips are made checkable once, here, so that the isChecked set at each bind can show
            // the selection.
            isCheckable = true
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return PresetViewHolder(chip)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val item = getItem(position) as SelectableItem<EventFilterPreset>
        val chip = holder.chip
        chip.setText(item.item.title)
        // The checked state is reset from isSelected on each bind, so after a rebind the submitted
        // list decides which chip is checked.
        chip.isChecked = item.isSelected
        chip.setOnClickListener { onPresetClick(item.item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Rows match by the wrapped preset alone. Selecting a preset therefore keeps the same
            // row, and areContentsTheSame, which compares the whole wrappers, decides whether the
            // chip is rebound.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                (oldItem as? SelectableItem<*>)?.item == (newItem as? SelectableItem<*>)?.item
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
