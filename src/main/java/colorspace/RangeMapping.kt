package colorspace

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

/** Compose's RGB color space, whose transfer functions map values within its component range. */
typealias RangeMapping = Rgb

/** The space's electro-optical transfer function, as given (unclamped). */
internal val RangeMapping.inputFunction: DoubleFunction get() = eotfOrig

/** The space's opto-electronic transfer function, as given (unclamped). */
internal val RangeMapping.outputFunction: DoubleFunction get() = oetfOrig

/** The lowest component value (the same for every component of an RGB space). */
val RangeMapping.minValue: Float get() = getMinValue(0)

/** The highest component value (the same for every component of an RGB space). */
val RangeMapping.maxValue: Float get() = getMaxValue(0)

/** The transfer function's value at [x]. */
internal fun DoubleFunction.calculateY(x: Double): Double = invoke(x)
