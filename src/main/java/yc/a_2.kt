package yc

import coil3.size.Dimension

/** A pixel dimension of [px] pixels (Coil's Dimension(px)). */
fun a_2(px: Int) = Dimension(px)
