/*
 * Holds an image row whose whole item and action view report clicks to separate listeners.
 * clearImages disposes pending requests for both the image and the logo and empties them, so a
 * recycled row shows no stale picture.
 */
package app.ui.holder2

import app.common.bindItemClick
import app.common.bindViewClick
import app.databinding.ImageBinding
import app.image.requestManager
import app.ui.ImageLoader
import app.ui.ViewHolder
import app.ui.list.ItemListener

class ImageViewHolder(
    val binding: ImageBinding,
    itemListener: ItemListener,
    buttonListener: ItemListener
) : ViewHolder(binding.root), ImageLoader {

    init {
        bindItemClick(this, itemListener)
        bindViewClick(this, binding.actionView, buttonListener)
    }

    override fun clearImages() {
        requestManager(binding.image).dispose()
        binding.image.setImageDrawable(null)

        requestManager(binding.logo).dispose()
        binding.logo.setImageDrawable(null)
    }
}
