/*
 * Holds a live-tracking item binding. Construction wires two click handlers and tints the progress
 * ring, and clearImage empties the image view.
 */
package app.event.ui

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.lzyzsd.circleprogress.DonutProgress

import databinding.ItemLiveTrackingBinding

import nu.veldezo.event_core.global.Feature

import recycling.ImageClearable

import theme.ThemeColors

import app.timeline.ItemClickHandler

import formatting.DurationFormatter

import ya.o1_2

public class LiveTrackingHolder(
    public val binding: ItemLiveTrackingBinding,
    click_handler: ItemClickHandler,
    click_handler2: ItemClickHandler,
) : o1_2(binding.rootLayout as ConstraintLayout), ImageClearable {
    /**
     * The first handler goes to bindItemClick. The second goes into a DispatchLambda case 0, which
     * calls bindLiveTrackingButton with this holder, the button and that handler.
     */
    init {
        DurationFormatter.bindItemClick(this, click_handler)
        DurationFormatter.applyForFeature(
            binding.button as AppCompatButton,
            arrayOf(Feature.LIVE_TRACKING),
            true,
            DispatchLambda(0, this, click_handler2)
        )
        (binding.progress as DonutProgress).setFinishedStrokeColor(ThemeColors.primaryColor())
    }

    /**
     * Clears in the same order as ImageHolder: jf.h_2.t(image).a(), then a null drawable.
     */
    public override fun clearImage() {
        val binding: ItemLiveTrackingBinding = this.binding
        val image: ImageView = binding.image as ImageView
        jf.h_2.t(image).a()
        (binding.image as ImageView).setImageDrawable(null)
    }
}
