package util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import textformat.createRegularSpannable as regularSpannable

/** [text] set in the regular style of [typeface] (see textformat.createRegularSpannable). */
fun createRegularSpannable(context: Context, text: CharSequence, typeface: Typeface?): SpannableString =
    context.regularSpannable(text, typeface)
