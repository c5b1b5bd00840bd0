package nu.veldezo.event_core.feature.settings.pincode

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The row of pin dots on the pin code screen: one dot per digit of the code, of which the first
 * [updateDots] count show filled and the rest empty.
 */
class PinDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        if (childCount == 0) {
            val size = (16 * resources.displayMetrics.density).toInt()
            val margin = (8 * resources.displayMetrics.density).toInt()
            repeat(DOTS) {
                val dot = ImageView(context)
                dot.setImageResource(R.drawable.pin_input_empty)
                addView(dot, LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) })
            }
        }
    }

    /** Shows [filled] dots filled, counting from the start; the others show empty. */
    fun updateDots(filled: Int) {
        var index = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i) as? ImageView ?: continue
            view.setImageResource(if (index < filled) R.drawable.pin_input_filled else R.drawable.pin_input_empty)
            index++
        }
    }

    private companion object {
        /** The pin code has four digits. */
        const val DOTS = 4
    }
}
