/*
 * Shows submitted strings loaded as images through Coil, diffed by plain string equality. The item
 * count adds one trailing tile when profiles are enabled, and the view type tells that tile apart
 * by comparing the position with the submitted list's size. Both types share one holder class, so
 * each bind resets the scale type and both listeners.
 */
package timeline

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load

/**
 * The user's selfies on the timeline, as square tiles. With profiles enabled the list ends with
 * an "add" tile: tapping it hands its position to [onAdd]. Tapping a selfie edits it
 * ([onEdit]); a long press deletes it ([onDelete]).
 */
class SelfieAdapter(
    val owner: Fragment,
    val profileEnabled: Boolean,
    val onAdd: (Any?) -> Unit,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
) : ListAdapter<String, SelfieAdapter.TileHolder>(DIFF) {

    class TileHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * With profiles enabled and 3 selfies, the count is 4 and position 3 is the add tile.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (profileEnabled) 1 else 0

    /**
     * super.getItemCount() is the submitted list's size only, so any position at or past it is the
     * add tile.
     */
    override fun getItemViewType(position: Int): Int = if (position >= super.getItemCount()) TYPE_ADD else TYPE_SELFIE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        // 96 dp in pixels: at density 2.0 the tile is 192 by 192 px.
        val size = (96 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return TileHolder(image)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val image = holder.image
        // Holders are recycled across both types, so each branch sets the scale type and both
        // listeners; otherwise an add tile could keep a selfie's long-press delete.
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageResource(android.R.drawable.ic_input_add)
            image.scaleType = ImageView.ScaleType.CENTER
            // The position is read at tap time, so it is current after list changes.
            image.setOnClickListener { onAdd(holder.bindingAdapterPosition) }
            image.setOnLongClickListener(null)
        } else {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // getItem is only reached below the list size, which the type check guarantees.
            image.load(getItem(position))
            image.setOnClickListener { onEdit() }
            image.setOnLongClickListener {
                onDelete()
                true
            }
        }
    }

    companion object {
        const val TYPE_SELFIE = 0
        const val TYPE_ADD = 1

        /**
         * A changed string counts as one item removed and another inserted, since identity and
         * content use the same test.
         */
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
