package xe

import androidx.compose.ui.graphics.vector.ImageVector

/** Image vectors built once and kept for later draws: [j] the filled "arrow back" icon. */
object c_2 {
    @JvmField
    var j: ImageVector? = null
}
