package androidx.compose.foundation.text.selection

import platform.LocalKey

/** The text selection colors composition local, read with `composer.consume(z1_2.a)`. */
object z1_2 {
    @JvmField
    val a: LocalKey<TextSelectionColors> = LocalKey(LocalTextSelectionColors)
}
