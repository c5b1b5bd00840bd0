package h4

import androidx.compose.ui.graphics.PathFillType

/** The fill types of vector paths: [a] is the default one (non-zero). */
object h0_2 {
    val a: PathFillType = PathFillType.NonZero
}
