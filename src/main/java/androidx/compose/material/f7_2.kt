@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import platform.LocalKey

/** Material's typography composition local, read with `composer.consume(f7_2.b)`. */
object f7_2 {
    @JvmField
    val b: LocalKey<Typography> = LocalKey(LocalTypography)
}
