package androidx.compose.material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import b4.x_2

/** Material's content color local as a packed color ([x_2]), read with `composer.consume(x0_2.a)`. */
object x0_2 {
    /** The current LocalContentColor, packed. */
    @JvmField
    val a: CompositionLocal<x_2> = compositionLocalWithComputedDefaultOf { x_2(LocalContentColor.currentValue.value.toLong()) }
}
