/*
 * Turns a numeric value into display text in one of three styles, chosen by the mode given at
 * construction.
 */
package app.chart.bargraph

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import cache.ClientCache
import label.LabelInfo
import sp.h_2
import up.t_2

class ValueFormatter(private val mode: Int) : t_2 {
    override fun a(chartContext: h_2, d: Double): CharSequence {

        when(mode){
            0  -> {
                // toInt truncates, so 9.99 reads "9 km/h".
                return "${d.toInt()} km/h"
            }

            1  -> {
                val info = ClientCache.toLabel(d)
                // The minimum of the range is drawn in gray
                if (d == chartContext.e().d(null).a) {
                    // The span covers the whole label. Because it is inclusive-exclusive, it also
                    // colors text inserted at its start.
                    return SpannableString(info.text).apply {
                        setSpan(
                            ForegroundColorSpan(Color.GRAY),
                            0,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                return LabelInfo.styled(info)
            }

            else   -> {
                // Zero-padded to two digits after truncation: 5.7 gives "05", and 123 gives "123".
                return  String.format("%02d", d.toInt())
            }
        }
    }
}
