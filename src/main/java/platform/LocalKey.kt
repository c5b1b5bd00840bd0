package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * A composition local as compiled-form code reads it: `composer.consume(key)` (an extension in
 * the caller's package) calls [read], which asks the composer for the local's current value.
 */
class LocalKey<T>(@JvmField val local: CompositionLocal<T>) {
    /** The value of [local] at [composer]'s current position. */
    @OptIn(InternalComposeApi::class)
    fun read(composer: Composer): T = composer.consume(local)
}
