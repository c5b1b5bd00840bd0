package yc

import coil3.size.Dimension

/** Coil's dimensions: [a] is the undefined one (the image's own size in that direction). */
object b_2 {
    @JvmField
    val a: Dimension = Dimension.Undefined
}
