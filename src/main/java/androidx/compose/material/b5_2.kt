package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal

/** Material's shapes composition local, read with `composer.consume(b5_2.a)`. */
object b5_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}
