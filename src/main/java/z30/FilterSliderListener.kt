package z30

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import filterlist.FilterViewHolder
import nu.veldezo.event_core.data.model.FilterOption

/**
 * The touch listener of a filter slider row, of the listener type the slider asks for:
 * kind 0 a [RangeSlider] (the value is "start,end"), any other kind a [Slider]. The value is
 * reported when the user lets go of a thumb.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> FilterSliderListener(holder: FilterViewHolder, option: FilterOption, kind: Int): T =
    (if (kind == 0) RangeTouch(holder, option) else SliderTouch(holder, option)) as T

private class RangeTouch(val holder: FilterViewHolder, val option: FilterOption) : RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) = Unit

    override fun onStopTrackingTouch(slider: RangeSlider) {
        holder.onFilterSelected.invoke(option.id, slider.values.joinToString(",") { it.toString() })
    }
}

private class SliderTouch(val holder: FilterViewHolder, val option: FilterOption) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) = Unit

    override fun onStopTrackingTouch(slider: Slider) {
        holder.onFilterSelected.invoke(option.id, slider.value.toString())
    }
}
