package header

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import filters.PresetItem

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
            isCheckable = true
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return PresetViewHolder(chip)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val item = getItem(position) as PresetItem
        val chip = holder.chip
        chip.setText(item.preset.title)
        chip.isChecked = item.selected
        chip.setOnClickListener { onPresetClick(item.preset) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                (oldItem as? PresetItem)?.preset == (newItem as? PresetItem)?.preset
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
