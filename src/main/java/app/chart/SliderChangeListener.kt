package app.chart

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

/**
 * The change listener of a filter slider row ([ReplaySliderListener] of kind 2 for a
 * [RangeSlider], any other filter kind for a [Slider]), of the listener type the slider asks for.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> SliderChangeListener(kind: Int, owner: Any): T {
    val listener = ReplaySliderListener(kind, owner)
    return (
        if (kind == 2) {
            RangeSlider.OnChangeListener { slider, value, fromUser -> listener.onValueChange(slider, value, fromUser) }
        } else {
            Slider.OnChangeListener { slider, value, fromUser -> listener.onValueChange(slider, value, fromUser) }
        }
    ) as T
}
