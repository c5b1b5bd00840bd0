@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import platform.LocalKey

/** Material's colors composition local, read with `composer.consume(s0_2.a)`. */
object s0_2 {
    @JvmField
    val a: LocalKey<Colors> = LocalKey(LocalColors)
}
