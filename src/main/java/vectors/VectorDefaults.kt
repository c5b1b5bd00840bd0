package vectors

import androidx.compose.ui.graphics.PathFillType

/** Defaults of vector paths. */
object VectorDefaults {
    /** Paths fill by the non-zero winding rule. */
    val DEFAULT_FILL_TYPE: PathFillType = PathFillType.NonZero
}
