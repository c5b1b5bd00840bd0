/*
 * Formats axis labels in one of two modes chosen by kind. When kind is nonzero, context must be a
 * Context: values become distance text, except a value equal to chart.e().b(), which shows the
 * distance-unit label in gray. When kind is 0, context must be a list of distances, read by index
 * starting at 1 and divided by 1000 for display.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.preferences.AppPreferences
import formatting.DurationFormatter
import java.text.DecimalFormat
import java.util.ArrayList

class ChartAxisFormatter(private val kind: Int, private val context: Any) : up.t_2 {

    override fun a(chart: sp.h_2, value: Double): CharSequence {
        if (kind != 0) {
            val context = this.context as Context
            val labelRes = AppPreferences.distanceUnit().unitResId
            val label = context.getString(labelRes)
            return if (value != chart.e().b()) {
                DurationFormatter.formatDistance(value, context, false, 1, 24)
            } else {
                SpannableString(label).also {
                    it.setSpan(ForegroundColorSpan(Color.GRAY), 0, it.length, 17)
                }
            }
        }

        val distances = context as ArrayList<*>
        return when (value.toInt()) {
            // size is tested before 0, so with an empty list the value 0 shows the flag rather
            // than "_".
            distances.size -> "🏁"
            0 -> "_"
            else -> {
                // With distances [1000, 2500, 5000], the value 3 shows the flag and 2 reads
                // distances[1], so 2500 becomes "2.5".
                val kmValue = (distances[value.toInt() - 1] as Number).toDouble() / 1000.0
                DecimalFormat("0.#").format(kmValue)
            }
        }
    }
}
