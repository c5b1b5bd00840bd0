/*
 * Holds the views of one dynamic overlay row. Construction turns off parent-hierarchy animation on
 * the secondary view's layout transition and tints the progress bar. unbind clears the main image,
 * so OverlayAdapter can reset a recycled row before loading a new one.
 */
package app.ui.feature

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import databinding.ItemOverlayBinding
import selection.EventSelection
import ui.LayoutContainer
import ya.o1_2

class DynamicOverlayViewHolder(
        val binding: ItemOverlayBinding
) : o1_2(binding.root as FrameLayout), LayoutContainer {

    init {
        (binding.secondaryView as FrameLayout).layoutTransition.setAnimateParentHierarchy(false)

        val progressBar = binding.tertiaryView as ProgressBar
        progressBar.indeterminateTintList = EventSelection.primaryTintList()
    }

    override fun unbind() {
        val overlayImage = binding.primaryView as ImageView
        jf.h_2
            .t(overlayImage)
            .a()
        (binding.primaryView as ImageView).setImageDrawable(null)
    }
}
