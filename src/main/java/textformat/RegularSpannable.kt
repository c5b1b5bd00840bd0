package textformat

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text in [typeface]. */
class TypefaceSpanCompat(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}

/**
 * [text] set in the regular (normal weight, upright) style of [typeface], for menu items that
 * would otherwise take the menu's bold or medium style. Without a typeface the default one is
 * used.
 */
fun Context.createRegularSpannable(text: CharSequence, typeface: Typeface? = null): SpannableString {
    val regular = Typeface.create(typeface ?: Typeface.DEFAULT, Typeface.NORMAL)
    val spannable = SpannableString(text)
    spannable.setSpan(TypefaceSpanCompat(regular), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
