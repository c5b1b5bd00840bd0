@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b4

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** Compose's color filter that blends a color into what is drawn (BlendModeColorFilter, ColorFilter.tint). */
typealias o_2 = BlendModeColorFilter

/** The filter blending the packed [color] with the blend mode numbered [blendMode] (5 SrcIn, a tint). */
fun o_2(color: Long, blendMode: Int): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
