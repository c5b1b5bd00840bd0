package nu.veldezo.event_core.feature.qr

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The progress indicator of the QR scanner screen, whose indeterminate tint is set from a single
 * color: [indeterminateTintList] takes the color as an ARGB int (the screen passes the event's
 * primary color) and reads back the tint's default color.
 */
class TintProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {

    var indeterminateTintList: Int
        @JvmName("getIndeterminateTintColor")
        get() = super.getIndeterminateTintList()?.defaultColor ?: 0
        @JvmName("setIndeterminateTintColor")
        set(value) {
            super.setIndeterminateTintList(ColorStateList.valueOf(value))
        }
}
