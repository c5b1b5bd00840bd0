/*
 * Applies either a typeface or a font-feature string to text paint. Drawing and measuring behave
 * the same, so the measured text matches what is drawn.
 */
package app.ui.helpers

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontSpan(
    val type: Int,
    val value: Any?,
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        when (type) {
            // With type 0, a null value leaves the paint's current typeface alone, whereas type 1
            // assigns null as well.
            0 -> (value as Typeface?)?.let { paint.typeface = it }
            1 -> paint.typeface = value as Typeface?
            else -> paint.fontFeatureSettings = value as String?
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        when (type) {
            0 -> (value as Typeface?)?.let { paint.typeface = it }
            1 -> paint.typeface = value as Typeface?
            else -> paint.fontFeatureSettings = value as String?
        }
    }
}
