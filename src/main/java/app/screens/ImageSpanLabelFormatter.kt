/*
 * Builds a chart marker label that shows an icon instead of text. It takes the first point of the
 * first line target, finds the ChartMarker at that point's x value, and returns a span carrying
 * that marker's accent-tinted icon.
 */
package app.screens

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import chartcontext.RenderContext
import chartmarker.LabelFormatter
import chartmarker.LineMarkerTarget
import chartmarker.MarkerPoint
import selection.EventSelection
import models.ChartMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker

class ImageSpanLabelFormatter(
    val context: Context,
    val markers: List<ChartMarker>
) : LabelFormatter {
    override fun format(group: RenderContext, txt: List<CartesianMarker.Target>): CharSequence {
        val markerLabel = (txt[0] as LineMarkerTarget).points[0] as MarkerPoint
        // first throws NoSuchElementException when no marker sits at that x value.
        val marker = markers.first { it.position == markerLabel.entry.x }

        return SpannableString("abc").apply {
            val d = context.getDrawable(marker.icon!!)!!
            d.setTint(EventSelection.accentColor())
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

            val span = ImageSpan(d, ImageSpan.ALIGN_BASELINE)
            // The span covers the whole placeholder text, so only the image is drawn.
            setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
