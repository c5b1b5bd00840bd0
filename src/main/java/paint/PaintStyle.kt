package paint

import androidx.compose.ui.graphics.Color

/** A brush that paints with a shader (Compose's ShaderBrush). */
typealias PaintValue = androidx.compose.ui.graphics.ShaderBrush

object PaintDefaults {
    /** The packed value of Compose's unspecified color: no plain color is set. */
    @JvmStatic
    val unset: Long = Color.Unspecified.value.toLong()
}
