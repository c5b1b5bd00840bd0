package fills

import android.graphics.Shader
import androidx.annotation.ColorInt

/** A fill of one color; a [shader], when given, paints over the color. */
data class SolidFill(@ColorInt val color: Int, val shader: Shader?)
