/*
 * Displays each item through Coil in a center-cropped image view; rows are sized from the parent's
 * width, and list updates are diffed by equality alone.
 */
package gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load

/** A grid of pictures (image URLs); a tap hands the row's picture to [onItemClick]. */
class GalleryAdapter(
    val onItemClick: (Any?) -> Unit,
) : ListAdapter<Any, GalleryAdapter.PictureViewHolder>(DIFF) {

    class PictureViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    public override fun getItem(position: Int): Any = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        /**
         * Row height is a third of the parent's width (900 px gives 300); before layout, a width
         * of 0 falls back to WRAP_CONTENT.
         */
        val size = parent.width.takeIf { it > 0 }?.div(3) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val image = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        }
        return PictureViewHolder(image)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val picture = getItem(position)
        holder.image.load(picture)
        holder.image.setOnClickListener {
            // Reads the position at tap time, so a moved row hands on its current item;
            // NO_POSITION, as for a row being removed, is skipped.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(getItem(index))
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Equality decides both checks, so a changed item counts as removed and inserted
            // rather than updated.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
