/*
 * Wraps an image item binding and its click handler, and can clear the bound image when asked.
 */
package app.event.ui

import android.widget.ImageView

import recycling.ImageClearable

import app.timeline.ItemClickHandler

import viewbinding.ItemImageBinding

import ya.o1_2

public class ImageHolder(
    public val binding: ItemImageBinding,
    public val listener: ItemClickHandler,
) : o1_2(binding.rootLayout), ImageClearable {
    /**
     * Calls jf.h_2.t(image).a() first and then sets a null drawable.
     */
    public override fun clearImage() {
        val binding: ItemImageBinding = this.binding
        val image: ImageView = binding.image
        jf.h_2.t(image).a()
        binding.image.setImageDrawable(null)
    }
}
