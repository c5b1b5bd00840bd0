package typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

/** Builds typefaces from downloaded font files. */
object TypefaceLoader {

    @JvmField
    val impl: Impl = Impl()

    class Impl {
        /**
         * The typeface of the best matching font in [fonts] for [style]; null when none of them
         * could be read.
         */
        fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? {
            val typeface = FontsContractCompat.buildTypeface(context, null, fonts) ?: return null
            return if (style == Typeface.NORMAL) typeface else Typeface.create(typeface, style)
        }
    }
}
