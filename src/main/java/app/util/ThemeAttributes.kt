package app.util

import android.content.Context
import androidx.annotation.AttrRes
import fragmentutils.FragmentExtensions

/** The data (for example a color) of the theme attribute [attr], or 0 when the theme lacks it. */
fun resolveAttributeData(context: Context, @AttrRes attr: Int): Int =
    FragmentExtensions.resolveAttributeData(context, attr)
